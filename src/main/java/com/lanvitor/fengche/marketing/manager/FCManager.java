/*
 * Holds a single eagerly created instance reachable through getInstance; the private constructor
 * prevents any other.
 */
package com.lanvitor.fengche.marketing.manager;

/**
 * Description: 粉车总管理器
 */
public class FCManager {

    private static final FCManager instance = new FCManager();

    private FCManager() {
    }

    public static FCManager getInstance() {
        return instance;
    }

}
