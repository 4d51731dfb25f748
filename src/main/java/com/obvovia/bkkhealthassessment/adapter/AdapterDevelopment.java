/*
 * Renders each Development item as a list row that shows a picture and a yes/no button pair, and
 * records the answer the user taps. getView lets ArrayAdapter inflate the row and fill its title,
 * sets the picture, then picks one of fifteen looks from the item's color (blue, orange, pink,
 * yellow or green) and its select value ("yes", "no" or empty). Each look attaches two click
 * listeners. A listener puts a new Development carrying the answer into
 * FragmentDevelopmentAdd.listResult at a slot fixed by colour, restyles the row, and writes the
 * answer back to the item so the next getView redraws the same state.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentDevelopmentAdd;
import com.obvovia.bkkhealthassessment.model.Development;

/**
 * The base ArrayAdapter owns the item list and inflates the rows; this subclass only restyles each
 * inflated row and wires its two buttons. The colour-to-slot mapping used by the listeners is
 * orange 0, pink 1, yellow 2, blue 3, green 4, so listResult keeps at most one answer per colour,
 * whichever row of that colour was tapped last.
 */
public class AdapterDevelopment extends ArrayAdapter<Development> {
    /**
     * Used by getView and by the click listeners, which run later, to resolve colours and
     * drawables through ContextCompat.
     */
    Context context;

    /**
     * Hands ArrayAdapter the row layout and the id of its title TextView, so the inherited getView
     * inflates row_development or reuses a recycled row and writes each item's toString() into
     * tv_title. No list is passed, so the adapter starts empty and items arrive through the
     * inherited add methods.
     */
    public AdapterDevelopment(Context context) {
        super(context, R.layout.row_development, R.id.tv_title);
        this.context = context;
    }

    /**
     * Builds one row in a fixed order: the base class supplies the view with its title, the item's
     * picture is set, then the colour-specific blocks below style the buttons and attach
     * listeners. The five colour checks are separate if statements, but because color can equal
     * only one of the five strings, at most one block runs. If color is none of them, or select is
     * not "yes", "no" or "", no block runs and the buttons keep whatever backgrounds, text colours
     * and listeners the view already carried.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView may be a row that earlier showed another item. Every text colour, background
        // and listener set below overwrites what that item left, which is why each block sets all
        // three backgrounds, both label colours and both listeners rather than only what differs
        // from a default.
        View view = super.getView(position, convertView, parent);

        // These locals are final because the anonymous listeners below capture them; each listener
        // restyles the same row objects it was created with. layout_color's background depends
        // only on the item's colour: every block and every listener of a colour gives it the same
        // drawable, whatever the answer.
        final LinearLayout layout_color = view.findViewById(R.id.layout_color);
        // Shows the item's own picture; no listener touches it, so clicks never change it.
        ImageView img = view.findViewById(R.id.img);
        // In every answered look the chosen button gets the same drawable as layout_color and a
        // white label, while the other button gets its colour's second drawable and a label in the
        // colour itself.
        final FrameLayout btn_yes = view.findViewById(R.id.btn_yes);
        final TextView tv_yes = view.findViewById(R.id.tv_yes);
        // With no answer yet, both buttons get the second drawable and both labels the colour, so
        // neither side looks chosen.
        final FrameLayout btn_no = view.findViewById(R.id.btn_no);
        final TextView tv_no = view.findViewById(R.id.tv_no);

        // ArrayAdapter.getItem returns the stored item itself, so the listeners' writes to
        // bank.select change the adapter's data and are seen by later getView calls for this
        // position. color and select must not be null, since equals is called on them directly,
        // and they are matched case-sensitively, so "Blue" or " yes" fall through every block.
        final Development bank = getItem(position);
        // Read once per getView and captured by all listeners, so a click uses the same background
        // method the first render chose.
        final int sdk = android.os.Build.VERSION.SDK_INT;


        // View.setBackground exists only from API 16 (JELLY_BEAN); earlier releases must use
        // setBackgroundDrawable, which it replaced. Every background change below repeats this
        // split so the row is styled the same on either side of that level.
        if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
            // bank.img is used as a drawable resource id; an id that does not resolve makes
            // getDrawable throw Resources.NotFoundException rather than leave the picture blank.
            img.setBackgroundDrawable(ContextCompat.getDrawable(context, bank.img));

        } else {
            img.setBackground(ContextCompat.getDrawable(context, bank.img));
        }


        // Blue item already answered yes: white yes label on white_blue, blue no label on
        // white_blue2. All six blue listeners below write to listResult slot 3, so that slot holds
        // the answer of whichever blue row was tapped last.
        if (bank.select.equals("yes") && bank.color.equals("blue")) {
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.blue));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
            }

            // Tapping yes on a row already showing yes redraws the same look and rewrites slot 3
            // with a record of the same values. The listener is still set here because a recycled
            // view would otherwise keep the listener of the item it showed before.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set replaces an existing element instead of appending, so listResult must
                    // already have an entry at index 3 before the first blue tap. The new object
                    // takes idSection, id, img and color from the item plus the answer, so later
                    // reassignments on bank do not reach it.
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    }
                    // Keeps the item in step with slot 3: when the row is redrawn after scrolling
                    // or notifyDataSetChanged, getView reads this value and enters the yes/blue
                    // block, restoring the look just drawn.
                    bank.select = "yes";

                }
            });

            // Tapping no turns the yes label blue and the no label white and swaps the two button
            // drawables, giving the same look the no/blue block draws on first render.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same slot 3 as the yes button, so a yes followed by a no leaves
                    // only the no record there.
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    }
                    // Without this write, redrawing the row would show yes while slot 3 already
                    // holds no.
                    bank.select = "no";
                }
            });

        } else if (bank.select.equals("no") && bank.color.equals("blue")) {
            // Blue item answered no: the mirror of the yes look, with the no button on white_blue
            // and a white label and the yes button on white_blue2 with a blue label.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.blue));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            }

            // Each blue block attaches its own pair of listeners; they behave the same in all
            // three blocks and differ only in the look they start from.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a blue row drawn as no is tapped yes; slot 3 becomes a yes record,
                    // the labels and button drawables swap, and select becomes yes, so the next
                    // getView takes the first blue block.
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    }
                    // Set after the restyle, so the row and the item agree once the click returns.
                    bank.select = "yes";

                }
            });

            // Tapping no when the row already shows no repeats the current look and rewrites slot
            // 3 with the same answer.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.color.equals("blue") && bank.select.equals("")) {
            // Blue item with select empty, so not answered yet: both labels blue and both buttons
            // on white_blue2. Nothing reaches listResult until a button is tapped, so slot 3 keeps
            // whatever it held before.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.blue));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.blue));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
            }

            // The first tap on an unanswered row moves it straight into the yes look and stores
            // the answer. The listeners here only ever set yes or no, so after that the item never
            // returns to the empty state through this adapter.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First write to slot 3 from this row; with several unanswered blue rows, each
                    // first tap overwrites the previous one.
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                    }
                    bank.select = "yes";

                }
            });

            // The first no on an unanswered row gives the no/blue look: blue yes label on
            // white_blue2, white no label on white_blue.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(3, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                    }
                    // From here on the row redraws through the no/blue block.
                    bank.select = "no";
                }
            });
        }


        // Orange items are drawn with the red drawables and red text and report to listResult slot
        // 0. This if starts a new chain rather than continuing the blue one, but an item whose
        // color is blue cannot also equal orange, so the two chains never both run.
        if (bank.select.equals("yes") && bank.color.equals("orange")) {
            // Same rule as blue: the chosen yes button shares layout_color's drawable,
            // bg_rec_button_red, and gets white text; the no button gets white_red2 and red text.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.red));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
            }

            // Orange listeners mirror the blue ones but write to index 0, so listResult needs at
            // least one element before an orange tap.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping yes on an orange row puts a yes record at index 0 and
                    // leaves indices 1 to 4 as they were.
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.red));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    }
                    // Lets the next getView for this position take the yes/orange block.
                    bank.select = "yes";

                }
            });

            // Tapping no swaps the label colours and the button drawables and records no at index
            // 0.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.red));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    }
                    // Matches the no/orange block, so a redraw shows the same state.
                    bank.select = "no";
                }
            });

        } else if (bank.select.equals("no") && bank.color.equals("orange")) {
            // Orange item answered no: red yes label on white_red2, white no label on
            // bg_rec_button_red.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
            }

            // Moves the row from no to yes; index 0 is overwritten, never added to, so listResult
            // does not grow.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.red));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    }
                    // Redraws of this row now enter the yes/orange block.
                    bank.select = "yes";

                }
            });

            // Re-selecting no keeps the look and rewrites index 0 with the same answer.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.red));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.color.equals("orange") && bank.select.equals("")) {
            // Unanswered orange item: both labels red and both buttons on white_red2; index 0 is
            // left untouched until a tap.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.red));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
            }

            // First yes on an unanswered orange row; from then on select is never empty again for
            // this item in this adapter.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.red));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                    }
                    bank.select = "yes";

                }
            });

            // First no on an unanswered orange row gives the no/orange look and stores no at index
            // 0.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(0, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.red));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_red2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                    }
                    bank.select = "no";
                }
            });

        }


        // Pink items use white_pink for the frame and the chosen button, white_pink2 for the other
        // button, pink text, and report to listResult slot 1.
        if (bank.select.equals("yes") && bank.color.equals("pink")) {
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.pink));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
            }

            // Yes on a row already showing yes redraws that look and writes a yes record to index
            // 1 again.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 1 must already exist in listResult, because set replaces an element
                    // rather than appending.
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    }
                    // Keeps the stored item and the drawn row in agreement for the next getView.
                    bank.select = "yes";

                }
            });

            // Tapping no: the yes label becomes pink, the no label white, and btn_yes and btn_no
            // trade white_pink2 and white_pink.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The no record replaces the yes record at index 1; only the latest pink
                    // answer is kept.
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.select.equals("no") && bank.color.equals("pink")) {
            // Pink item answered no: yes button on white_pink2 with a pink label, no button on
            // white_pink with a white label.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.pink));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
            }

            // Changes a no answer to yes at index 1 and redraws the row in the yes/pink look.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    }
                    bank.select = "yes";

                }
            });

            // Re-selecting no repeats the current look and stores a no record with the same values
            // at index 1.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.color.equals("pink") && bank.select.equals("")) {
            // Unanswered pink item: pink labels and white_pink2 on both buttons, so neither looks
            // chosen. Worked case: tapping No here stores a no record at index 1, turns the no
            // label white and its button white_pink, and sets select to no; the next getView then
            // takes the no/pink block and draws the same look.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.pink));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.pink));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
            }

            // First yes on an unanswered pink row; the empty state is left for good.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                    }
                    bank.select = "yes";

                }
            });

            // First no on an unanswered pink row; index 1 receives its first record from this row.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(1, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.pink));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_pink));
                    }
                    bank.select = "no";
                }
            });

        }


        // Yellow items are drawn with the orange drawables and orange text and report to
        // listResult slot 2, so yellow and orange items use different slots even though yellow's
        // drawables carry orange names.
        if (bank.select.equals("yes") && bank.color.equals("yellow")) {
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.orange));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
            }

            // Yes on a row already at yes gives the same look again and a yes record at index 2.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 2 is shared by all yellow rows, so the last yellow tap decides what it
                    // holds.
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    }
                    bank.select = "yes";

                }
            });

            // Tapping no: orange yes label on white_orange2, white no label on
            // bg_rec_button_orange.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    }
                    // The next redraw enters the no/yellow block and matches this look.
                    bank.select = "no";
                }
            });

        } else if (bank.select.equals("no") && bank.color.equals("yellow")) {
            // Yellow item answered no: the yes/yellow styling with the two buttons and labels
            // swapped.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.orange));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
            }

            // Switches a no answer to yes at index 2.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    }
                    bank.select = "yes";

                }
            });

            // Re-selecting no keeps the look and rewrites index 2.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.color.equals("yellow") && bank.select.equals("")) {
            // Unanswered yellow item: orange labels and white_orange2 on both buttons; index 2
            // stays as it was until a tap.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.orange));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.orange));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
            }

            // First yes on an unanswered yellow row.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                    }
                    bank.select = "yes";

                }
            });

            // First no on an unanswered yellow row.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(2, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_orange2));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                    }
                    bank.select = "no";
                }
            });

        }


        // Green items use bg_rec_button for the frame and the chosen button, white_green1 for the
        // other, green text, and report to listResult slot 4, the highest index used, so any green
        // tap needs a listResult of at least five entries.
        if (bank.select.equals("yes") && bank.color.equals("green")) {
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.green));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }

            // Yes on a row already at yes: same look, yes record rewritten at index 4.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with a five-entry listResult, tapping yes here replaces the last
                    // entry, index 4, and leaves 0 to 3 alone.
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.green));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    }
                    bank.select = "yes";

                }
            });

            // Tapping no: green yes label on white_green1, white no label on bg_rec_button.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.green));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    }
                    // Redraws now enter the no/green block.
                    bank.select = "no";
                }
            });

        } else if (bank.select.equals("no") && bank.color.equals("green")) {
            // Green item answered no, the mirror of the yes/green look.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.green));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }

            // Switches a no answer to yes at index 4.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.green));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    }
                    bank.select = "yes";

                }
            });

            // Re-selecting no keeps the look and rewrites index 4.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.green));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    }
                    bank.select = "no";
                }
            });

        } else if (bank.color.equals("green") && bank.select.equals("")) {
            // Unanswered green item: green labels and white_green1 on both buttons; index 4 is
            // untouched until a tap.
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.green));
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.green));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            } else {
                layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }

            // First yes on an unanswered green row.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "yes"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.green));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                    }
                    bank.select = "yes";

                }
            });

            // First no on an unanswered green row.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDevelopmentAdd.listResult.set(4, new Development(bank.idSection, bank.id, bank.img, bank.color, "no"));
                    tv_yes.setTextColor(ContextCompat.getColor(context, R.color.green));
                    tv_no.setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        layout_color.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    } else {
                        layout_color.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                        btn_yes.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                        btn_no.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                    }
                    bank.select = "no";
                }
            });

        }


        // Returned with the listeners of the matching block attached; for an item whose colour and
        // select pair matched no block, only the title and picture were updated for this item.
        return view;
    }
}
