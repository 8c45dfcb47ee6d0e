package com.lanvitor.fengche.lib.article.exception;

import com.lanvitor.fengche.lib.article.model.remotemodel.WeMediaBindListDTO;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import retrofit2.Response;

public class ArticleRxException extends RuntimeException {
    public ArticleRxException(Response<StandRespS<WeMediaBindListDTO>> p0) {
    }
    private Response resp;
    public Response getResp() {
        return resp;
    }
}
