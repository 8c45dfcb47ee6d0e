package com.lanvitor.sass.themecart.model.ext;

/**
 * 车源标记接口
 */
public interface ISourceCar {
}
