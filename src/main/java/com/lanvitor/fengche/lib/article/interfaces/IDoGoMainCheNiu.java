package com.lanvitor.fengche.lib.article.interfaces;

/**
 * 描述: 规划额终端公共接口
 */
public interface IDoGoMainCheNiu extends IDoGoMainBase{

}
