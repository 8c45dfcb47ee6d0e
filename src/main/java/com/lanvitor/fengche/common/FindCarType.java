/*
 * Vehicle search filters, each with a fixed display title and a request code, plus a label set at
 * runtime.
 */
package com.lanvitor.fengche.common;

public enum FindCarType {
    SELLING_ALL("全部在售","selling_all"),
    SELLING_UP("在售已上架","selling_up"),
    WHOLESALE_UP("批发市场已上架","wholesale_up"),
    YUDING("已预定","yuding"),
    SALED("已售","saled"),
    ASSESSING("评估中","assess"),
    TUIKU("退库","tuku")
    ;
    /**
     * Null until setLabel is called; each constant is one shared instance, so a label set anywhere
     * is seen by every user of that constant.
     */
    private String label;
    private String title;
    private String code;

//    selling_all - 全部在售
//    selling_up - 在售已上架
//    wholesale_up - 批发市场已上架
//    yuding - 已预定
//    saled - 已售
//    assess - 评估中
//    tuku - 退库

    private FindCarType(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
