package com.green.id.money.beans;

public class ProductBean {

    private String id;
    private String product_name;
    private String icon;
    private String price_max;
    private String interest_rate;
    private String loan_day;
    private String total_score;
    private String review;
    private String package_name;
    private String jump_url;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return product_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPriceMax() {
        return price_max;
    }

    public String getInterestRate() {
        return interest_rate;
    }

    public String getLoanDay() {
        return loan_day;
    }

    public String getTotalScore() {
        return total_score;
    }

    public String getReview() {
        return review;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getJump_url() {
        return jump_url;
    }
}
