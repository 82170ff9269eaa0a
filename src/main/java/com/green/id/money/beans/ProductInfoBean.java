package com.green.id.money.beans;

public class ProductInfoBean {

    private String product_name;
    private String package_name;
    private String icon;
    private String jump_url;
    private String total_score;
    private String pass_rate_score;
    private String speed_score;
    private String dunning_score;
    private InterestBean interest_template;

    public String getProduct_name() {
        return product_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getPass_rate_score() {
        return pass_rate_score;
    }

    public String getSpeed_score() {
        return speed_score;
    }

    public String getDunning_score() {
        return dunning_score;
    }

    public InterestBean getInterest_template() {
        return interest_template;
    }
}
