package com.lanvitor.fengche.model.findcar;

/**
 * 车源任务预览: the shop's task-flow settings, asked by status; no caller reads its fields yet.
 */
public class CarTask {
}
