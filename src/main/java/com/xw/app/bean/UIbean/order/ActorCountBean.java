/*
 * Holds an actor's account amounts as strings, plus a first date and an int uid.
 */
package com.xw.app.bean.UIbean.order;

public class ActorCountBean  {
    public String amount;
    public String in_amount;
    public String out_amount;
    public String yestarday_in_amount;
    public String withdraw_amount;
    public String first_date;
    public int uid;
}
