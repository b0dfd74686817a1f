package com.xw.app.bean.UIbean.commombean;

/**
 * One row of a single-choice text list. Lists keyed by number use id (and id2, e.g. a draft id);
 * lists keyed by a status string use code.
 */
public class SingleChooseTextBean {
    public int id;
    public int id2;
    public String code;
    public String text;

    public SingleChooseTextBean() {
    }

    public SingleChooseTextBean(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public SingleChooseTextBean(String code, String text) {
        this.code = code;
        this.text = text;
    }
}
