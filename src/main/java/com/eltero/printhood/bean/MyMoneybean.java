package com.eltero.printhood.bean;

/**
 * Posted on the EventBus by the wallet lists; type "mymoney" carries the balance for MyMoneyActivity.
 */
public class MyMoneybean {

    private String type;
    private String money;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
