package com.lanvitor.lib.tangram.view;

import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.bridge.DataManager;
import com.lanvitor.lib.tangram.bridge.PlaceholderManager;
import com.lanvitor.lib.tangram.model.BusinessDataWrapper;
import com.lanvitor.lib.tangram.network.FengcheLokiClient;
import com.lanvitor.lib.tangram.network.LokiClient;

/**
 * The tangram screen's data: the car it is for, the templates and pictures (DataManager), the
 * placeholder values, what the backend answered, and the client that asks it.
 */
public class TangramRepo {

    private final String carId;
    private final LokiClient lokiClient;
    private final DataManager dataManager = new DataManager();
    private final PlaceholderManager placeholderManager = new PlaceholderManager();
    private BusinessDataWrapper networkData;

    public TangramRepo(String carId) {
        this(carId, new FengcheLokiClient());
    }

    public TangramRepo(String carId, LokiClient lokiClient) {
        this.carId = carId;
        this.lokiClient = lokiClient;
    }

    public String getCarId() {
        return carId;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public PlaceholderManager getPlaceholderManager() {
        return placeholderManager;
    }

    public LokiClient getLokiClient() {
        return lokiClient;
    }

    /** Loads the car's share content and its templates; the callback gets both or the error. */
    public void loadData(String carId, DataCallback callback) {
        lokiClient.loadData(carId, callback);
    }

    public BusinessDataWrapper getNetworkData() {
        return networkData;
    }

    public void setNetworkData(BusinessDataWrapper networkData) {
        this.networkData = networkData;
    }

    /** Reports which template the share went out with. */
    public void updateShare(String shareId, int templateId) {
        lokiClient.uploadShareData(shareId, templateId);
    }
}
