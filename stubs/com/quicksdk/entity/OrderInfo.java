// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// one order as the game hands it in.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, extrasParams;
    private int count, amount;

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    @Override
    public String toString() {
        return "{cpOrderID=" + cpOrderID + ", goodsName=" + goodsName + ", count=" + count + ", amount=" + amount
                + ", goodsID=" + goodsID + ", extrasParams=" + extrasParams + "}";
    }
}
