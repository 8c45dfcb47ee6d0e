package com.lanvitor.fengche.model.workbench.prepare;

/**
 * The filters of the preparation car search, sent as JSON (carSearchParamBean): a search
 * text (solrNum), car, state, appraiser, overdue and sort.
 */
public class CarSearchParamBean {

    private String solrNum;
    private String brand;
    private String series;
    private String model;
    private String status;
    private String reorganizeStatus;
    private String maintenanceStatus;
    private String evalEvaluatorId;
    private String overDue;
    private String sortParameter;

    public String getSolrNum() {
        return solrNum;
    }

    public void setSolrNum(String solrNum) {
        this.solrNum = solrNum;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(String reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getEvalEvaluatorId() {
        return evalEvaluatorId;
    }

    public void setEvalEvaluatorId(String evalEvaluatorId) {
        this.evalEvaluatorId = evalEvaluatorId;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getSortParameter() {
        return sortParameter;
    }

    public void setSortParameter(String sortParameter) {
        this.sortParameter = sortParameter;
    }
}
