package com.lanvitor.fengche.lib.multipic.external;

import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;
import com.lanvitor.lib.tangram.base.DataCallback;
import java.util.List;

public interface CompressionService {
    String downloadCompressionStrategy(DataCallback<List<CompressionParamsDTO>> p0);
}
