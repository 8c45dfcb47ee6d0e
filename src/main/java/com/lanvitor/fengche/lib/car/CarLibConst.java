/*
 * Holds shared argument keys and two licence-plate patterns. The strict pattern needs one
 * character from a fixed set, one letter, four or five letters, digits or underscores, and one
 * final character. The input pattern makes every part optional so a partial entry can match while
 * it is being typed.
 */
package com.lanvitor.fengche.lib.car;

/**
 * 常量定义类
 */

public interface CarLibConst {
    String ARG_PAGE = "ARG_TYPE";
    String ARG_LIMIT = "ARG_LIMIT";

    interface Car {
        /**
         * 车牌正则表达式
         */
        public final static String CAR_NUMBER_REGEX = "[\u4eac|\u6caa|\u6d59|\u7ca4|\u9c81|\u664b|\u9f9a|\u8c6b|\u5180|\u7696|\u82cf|\u5ddd|\u6e1d|\u8fbd|\u5409|\u9ed1|\u9102|\u6e58|\u8d63|\u95fd|\u9655|\u7518|\u5b81|\u8499|\u6d25|\u8d35|\u4e91|\u6842|\u743c|\u9752|\u65b0|\u85cf]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4,5}[\u9886a-zA-Z_0-9]{1}";
        public final static String CAR_NUMBER_REGEX_INPUT = "[\u4eac|\u6caa|\u6d59|\u7ca4|\u9c81|\u664b|\u9f9a|\u8c6b|\u5180|\u7696|\u82cf|\u5ddd|\u6e1d|\u8fbd|\u5409|\u9ed1|\u9102|\u6e58|\u8d63|\u95fd|\u9655|\u7518|\u5b81|\u8499|\u6d25|\u8d35|\u4e91|\u6842|\u743c|\u9752|\u65b0|\u85cf]?[a-zA-Z]?[a-zA-Z_0-9]{0,5}[\u9886a-zA-Z_0-9]?";
    }
}
