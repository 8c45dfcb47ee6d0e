package com.lanvitor.fengche.reminderlibrary.model;

/**
 * The reminder library's name for the crm's page of a server list.
 */
public class Page<T> extends com.lanvitor.fengche.crm.model.Page<T> {
}
