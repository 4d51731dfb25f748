/*
 * Turns JSON response text into the app's model objects, one static method per response shape.
 * Single-object parsers return null when a required key is missing or the text is not valid JSON,
 * except parseResponseEmail, which returns a Response whose message is "error". List parsers
 * return whatever items were completed before a failure. For string fields, a JSON null comes back
 * from getString or optString as the text null, and the chained replace turns it into an empty
 * string.
 */
package com.obvovia.bkkhealthassessment.utils;

import android.text.Html;

import com.obvovia.bkkhealthassessment.model.Profile;
import com.obvovia.bkkhealthassessment.model.Response;
import com.obvovia.bkkhealthassessment.model.TokenData;
import com.obvovia.bkkhealthassessment.model_return.BmiReturn;
import com.obvovia.bkkhealthassessment.model_return.NewsImage;
import com.obvovia.bkkhealthassessment.model_return.NewsReturn;
import com.obvovia.bkkhealthassessment.model_return.SadQuestion;
import com.obvovia.bkkhealthassessment.model_return.SadReturn;
import com.obvovia.bkkhealthassessment.model_return.StrainQuestion;
import com.obvovia.bkkhealthassessment.model_return.StrainReturn;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Jsonparser {
    /**
     * Only email is checked with isNull; the other five keys are read with getString, so if any of
     * them is absent the whole profile comes back as null.
     */
    public static Profile parseProfile(String data){
        try{
            JSONObject object = new JSONObject(data);

            Profile p = new Profile();
                // The replace also removes the text null wherever it appears inside a longer
                // value, not only when the whole value is null.
                p.displayName = object.getString("displayName").replace("null","");
                p.email = object.isNull("email") ? "" : object.getString("email");
                p.firstName = object.getString("firstName").replace("null","");
                p.lastLoginDate = object.getString("lastLoginDate").replace("null","");
                p.lastName = object.getString("lastName").replace("null","");
                p.userId = object.getString("userId");
            return p;
        }
        catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Builds one readable message from every key of the response object. For an array value such
     * as {"email":["already taken"]}, getString gives the array's JSON text ["already taken"], and
     * the two replaces strip the brackets and quotes, leaving the line "email : already taken".
     */
    public static Response parseResponseEmail(String data){
        String email ="";
        try{
            JSONObject object = new JSONObject(data);

            // one "key : value" line per field, without a trailing newline
            Iterator<String> keys = object.keys();
            while (keys.hasNext()){
                String key = keys.next();
                String value = object.getString(key).replace("[\"","").replace("\"]","");
                if(!keys.hasNext()){
                    email += key+" : "+value;
                }else {
                    email += key+" : "+value+"\n";
                }
            }
            Response p = new Response();
            p.message = email;
            return p;
        }
        catch (JSONException e){
            e.printStackTrace();
            // A body that isn't a JSON object still yields a Response, so callers never receive
            // null here.
            Response p = new Response();
            p.message = "error";
            return p;
        }
    }

    /**
     * The token sits under "access". Reading it with getString and parsing it again accepts either
     * a nested object, whose JSON text getString returns, or a string that itself holds JSON.
     */
    public static TokenData parseResponeToken(String data){
        try{
            JSONObject jsonMain = new JSONObject(data);
            JSONObject object = new JSONObject(jsonMain.getString("access"));

                TokenData t = new TokenData();
                t.prefix = object.getString("prefix").replace("null","");
                t.token = object.getString("token").replace("null","");

            return t;
        }
        catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All four keys are required; if any one is missing the method returns null instead of a
     * partly filled result.
     */
    public static BmiReturn parseResponeBmi(String data){
        try{
            JSONObject jsonMain = new JSONObject(data);

            BmiReturn t = new BmiReturn();
                t.bmiResult = jsonMain.getString("bmiResult").replace("null","");
                t.bmiTitle = jsonMain.getString("bmiTitle").replace("null","");
                t.riskLevel = jsonMain.getString("riskLevel").replace("null","");
                t.detail = jsonMain.getString("detail").replace("null","");

            return t;
        }
        catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a top-level array whose first element holds "surveySections", each with "questions",
     * each with "questionOptions". Questions from all sections are flattened into one list in
     * document order.
     */
    public static ArrayList<StrainQuestion> parserStrainQuestion(String data){
        ArrayList <StrainQuestion> strainQuestions = new ArrayList<>();
        try{
            JSONArray object = new JSONArray(data);
            JSONObject se = object.getJSONObject(0);
            JSONArray surveySections = se.getJSONArray("surveySections");
            for(int i=0; i<surveySections.length(); i++){
                JSONObject suSe = surveySections.getJSONObject(i);
                JSONArray questions =  suSe.getJSONArray("questions");
                for (int j=0;j<questions.length();j++){
                    JSONObject q = questions.getJSONObject(j);
                    StrainQuestion strainQuestion = new StrainQuestion();
                    strainQuestion.question = q.optString("questionName").replace("null","");
                    // Every question starts with point 99, before any answer is recorded.
                    strainQuestion.point = 99;
                    // The header id comes from the enclosing section, not the question; optInt
                    // gives 0 when it is absent.
                    strainQuestion.surveyHeaderId = suSe.optInt("surveyHeaderId");
                    JSONArray options = q.getJSONArray("questionOptions");
                    for (int k=0; k<options.length(); k++){
                        JSONObject op = options.getJSONObject(k);
                        // Option ids are appended in array order, so index k in questionId matches
                        // option k of the question.
                        strainQuestion.questionId.add(op.optInt("id"));
                    }
                    strainQuestions.add(strainQuestion);
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();

        }
        return strainQuestions;
    }

    /**
     * Walks the same section and question layout as parserStrainQuestion. It also records each
     * option's display text from optionChoice.optionChoiceName, kept in step with questionId by
     * index.
     */
    public static ArrayList<SadQuestion> parserSadQuestion(String data){
        ArrayList <SadQuestion> sadQuestions = new ArrayList<>();
        try{
            JSONArray object = new JSONArray(data);
            JSONObject se = object.getJSONObject(0);
            JSONArray surveySections = se.getJSONArray("surveySections");
            for(int i=0; i<surveySections.length(); i++){
                JSONObject suSe = surveySections.getJSONObject(i);
                JSONArray questions =  suSe.getJSONArray("questions");
                for (int j=0;j<questions.length();j++){
                    JSONObject q = questions.getJSONObject(j);
                    SadQuestion sadQuestion = new SadQuestion();
                    sadQuestion.question = q.optString("questionName").replace("null","");
                    sadQuestion.point = 99;
                    sadQuestion.surveyHeaderId = suSe.optInt("surveyHeaderId");
                    JSONArray options = q.getJSONArray("questionOptions");
                    for (int k=0; k<options.length(); k++){
                        JSONObject op = options.getJSONObject(k);
                        sadQuestion.questionId.add(op.optInt("id"));
                        // Unlike the id, this uses getJSONObject and getString, so an option
                        // without optionChoice throws and ends parsing at that point.
                        sadQuestion.choiceName.add(op.getJSONObject("optionChoice").getString("optionChoiceName"));
                    }
                    sadQuestions.add(sadQuestion);
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();

        }
        return sadQuestions;
    }

    /**
     * Each array element becomes one NewsReturn. diseaseId, userId and images are required, and
     * missing text fields become empty strings through optString.
     */
    public static ArrayList<NewsReturn> parserNews(String data){
        ArrayList <NewsReturn> newsReturns = new ArrayList<>();
        try{
            JSONArray object = new JSONArray(data);
            for(int i=0; i<object.length(); i++) {
                JSONObject jsonn = object.getJSONObject(i);
                NewsReturn n = new NewsReturn();
                    n.diseaseId = jsonn.getInt("diseaseId");
                    n.userId = jsonn.getInt("userId");
                    n.diseaseName = jsonn.optString("diseaseName").replace("null","");
                    n.diseaseType = jsonn.optString("diseaseType").replace("null","");
                    // Html.fromHtml turns the detail's markup into plain text, so tags are not
                    // shown literally.
                    n.diseaseDetail = Html.fromHtml(jsonn.optString("diseaseDetail").replace("null","")).toString();
                    n.diseaseReference = jsonn.optString("diseaseReference").replace("null","");
                JSONArray images = jsonn.getJSONArray("images");
                for (int j=0; j<images.length(); j++){
                    JSONObject jimg = images.getJSONObject(j);
                    // Missing image ids become 0 through optInt, and missing URL or path text
                    // becomes an empty string.
                    NewsImage ni = new NewsImage(jimg.optInt("diseaseImgId"),jimg.optInt("diseaseInfoId"),jimg.optString("diseaseImgUrl").replace("null",""),jimg.optString("diseaseImgPhysical").replace("null",""));
                    n.images.add(ni);
                }
                // The item is added only after all its images are read, so an element that fails
                // partway is left out entirely.
                newsReturns.add(n);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return newsReturns;
    }

    /**
     * Both keys are required, and stressScore must be numeric for getInt. On any JSONException
     * execution falls through to the final return null.
     */
    public static StrainReturn parseResponeStrain(String data){
        try {
            JSONObject object = new JSONObject(data);
            StrainReturn sr = new StrainReturn();
            sr.stressResult = object.getString("stressResult").replace("null","");
            sr.stressScore = object.getInt("stressScore");
            return sr;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null unless both mddResult and mddResultDetail are present.
     */
    public static SadReturn parseResponeSad(String data){
        try {
            JSONObject object = new JSONObject(data);
            SadReturn sr = new SadReturn();
            sr.mddResult = object.getString("mddResult").replace("null","");
            sr.mddResultDetail = object.getString("mddResultDetail").replace("null","");
            return sr;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }
}
