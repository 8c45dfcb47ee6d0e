/*
 * Holder for the funds warning view: two switches, the configured thresholds Config_Pin and
 * Config_Pin_eval, and eval_count, pin, sale and spend. All values are kept as Strings without
 * parsing or checks. It is the only one of these models that implements Serializable, and it
 * declares no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore breaks reading back instances serialized before the change.
 */
package com.lanvitor.fengche.stockwarning.model.sw;

import java.io.Serializable;

/**
 * 存储资金预警页面的子view
 */

public class StockFundsData implements Serializable{


    /**
     * 资金预警车辆数
     */
    private String eval_count;

    /**
     * 资金预警金额
     */
    private String pin;


    /**
     * 资金待评估预警 配置值
     */
    private String Config_Pin_eval;
    /**
     * 资金待配置预警 配置值
     */
    private String Config_Pin;


    /**
     * 资金待评估预警开关
     */
    private boolean stockfundsevaluate_config;

    /**
     * 资金待配置预警开关
     */
    private boolean stockfunds_config;

    /**
     * 销售预估
     */
    private String sale;

    /**
     * 金额阈值
     */
    private String spend;

    /**
     * The setter's parameter name differs from the field, so the bare Config_Pin_eval assignment
     * needs no this qualifier; the same holds for setConfig_Pin.
     */
    public String getConfig_Pin_eval() {
        return Config_Pin_eval;
    }

    public void setConfig_Pin_eval(String configPinEval) {
        Config_Pin_eval = configPinEval;
    }

    public String getConfig_Pin() {
        return Config_Pin;
    }

    public void setConfig_Pin(String configPin) {
        Config_Pin = configPin;
    }

    public String getEval_count() {
        return eval_count;
    }

    public void setEval_count(String eval_count) {
        this.eval_count = eval_count;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public boolean isStockfundsevaluate_config() {
        return stockfundsevaluate_config;
    }

    public void setStockfundsevaluate_config(boolean stockfundsevaluate_config) {
        this.stockfundsevaluate_config = stockfundsevaluate_config;
    }

    public boolean isStockfunds_config() {
        return stockfunds_config;
    }

    public void setStockfunds_config(boolean stockfunds_config) {
        this.stockfunds_config = stockfunds_config;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}
