package com.lanvitor.fengche.lib.pic.model;

public class ImageFolder {
    private int count;
    private String dir;
    private String firstImagePath;
    private String name;
    public int getCount() {
        return count;
    }
    public String getDir() {
        return dir;
    }
    public String getFirstImagePath() {
        return firstImagePath;
    }
    public String getName() {
        return name;
    }
    public void setCount(int p0) {
        this.count = p0;
    }
    public void setDir(String p0) {
        this.dir = p0;
    }
    public void setFirstImagePath(String p0) {
        this.firstImagePath = p0;
    }
}
