// Stand-in for the union SDK (com.ck.sdk): the goods of one payment, filled by the game.
package com.ck.sdk;

public class CKPayGoods {
    private final String coinNum, orderId, goodsName, buyNum, price, goodsid, extension;

    public CKPayGoods(String coinNum, String orderId, String goodsName, String buyNum, String price,
                      String goodsid, String extension) {
        this.coinNum = coinNum;
        this.orderId = orderId;
        this.goodsName = goodsName;
        this.buyNum = buyNum;
        this.price = price;
        this.goodsid = goodsid;
        this.extension = extension;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getExtension() {
        return extension;
    }
}
