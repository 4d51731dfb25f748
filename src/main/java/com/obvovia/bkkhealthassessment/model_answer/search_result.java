/*
 * Holds five display Strings: title, two info lines, a detail and a link. The constructor fills
 * them in that same order.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class search_result {
    public String title, info1, info2, detail, link;

    public search_result(String title, String info1, String info2, String detail, String link) {
        this.title = title;
        this.info1 = info1;
        this.info2 = info2;
        this.detail = detail;
        this.link = link;
    }
}
