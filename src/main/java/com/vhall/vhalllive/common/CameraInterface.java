/*
 * Contract for components whose publishing can be started and stopped.
 */
package com.vhall.vhalllive.common;

public interface CameraInterface {
    public void startPublish();
    public void stopPublish();
}
