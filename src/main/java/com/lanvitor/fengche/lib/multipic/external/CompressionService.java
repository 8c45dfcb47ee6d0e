package com.lanvitor.fengche.lib.multipic.external;

import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;
import com.lanvitor.lib.tangram.base.DataCallback;

import java.util.List;

/**
 * Where the picture library gets its compression strategies (how much to shrink pictures before
 * sharing, by number of pictures).
 */
public interface CompressionService {
    void downloadCompressionStrategy(DataCallback<List<CompressionParamsDTO>> callback);
}
