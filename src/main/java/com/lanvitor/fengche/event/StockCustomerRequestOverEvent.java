/*
 * Carries one int state. The three constants below name 0, 1 and 2, but neither the constructor
 * nor setType rejects other values.
 */
package com.lanvitor.fengche.event;

//库存车客户请求结束事件
public class StockCustomerRequestOverEvent {

    //listview状态分类：隐藏，显示空view，显示error
    public static final int hide = 0;
    public static final int empty = 1;
    public static final int error = 2;

    //listview当前状态
    private int type = hide;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public StockCustomerRequestOverEvent(int type) {
        this.type = type;
    }
}
