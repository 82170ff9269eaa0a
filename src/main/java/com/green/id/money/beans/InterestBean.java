package com.green.id.money.beans;

public class InterestBean {

    private String loan_amount;
    private String repay_amount;
    private String interest_admin;
    private String cycle;

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getRepay_amount() {
        return repay_amount;
    }

    public String getInterest_admin() {
        return interest_admin;
    }

    public String getCycle() {
        return cycle;
    }
}
