package com.lanvitor.fengche.lib.multipic.defaultimpl;

import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;
import com.lanvitor.fengche.lib.multipic.external.CompressionService;
import com.lanvitor.fengche.lib.multipic.network.LokiClient;
import com.lanvitor.lib.tangram.base.DataCallback;

import java.util.List;

/**
 * The library's own compression strategies: those of the Loki host.
 */
public class DefaultCompressionService implements CompressionService {

    @Override
    public void downloadCompressionStrategy(DataCallback<List<CompressionParamsDTO>> callback) {
        LokiClient.getCompressStrategy(callback);
    }
}
