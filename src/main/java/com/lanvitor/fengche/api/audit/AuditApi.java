package com.lanvitor.fengche.api.audit;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.audit.AuditHistory;
import com.lanvitor.fengche.model.audit.AuditOrder;
import com.lanvitor.fengche.model.audit.AuditOrderHistory;
import com.lanvitor.fengche.model.audit.AuditPurchaseOrder;
import com.lanvitor.fengche.model.audit.AuditSaleOrder;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for purchase and sale audits. Paths starting with "/" resolve
 * from the host root and ignore any path on the base URL; paths without it are appended to the
 * base URL path. Both forms occur here, so changing the base URL affects them differently.
 */
public interface AuditApi {


    /**
     * 查询采购审核历史记录
     *
     * @param orderId 商品采购订单 id
     * @return 审核
     */
    @POST("/record/auditrecordaction/queryPurchaseAuditRecords.json")
    Call<StandRespI<List<AuditHistory>>> getPurchaseAuditHistory(
            @Query("orderId") Long orderId
    );

    /**
     * 查询销售审核历史记录
     *
     * @param orderId 销售订单 id
     * @return 审核
     */
    @POST("/record/auditrecordaction/querySaleAuditRecords.json")
    Call<StandRespI<List<AuditHistory>>> getSaleAuditHistory(
            @Query("orderId") Integer orderId
    );

    /**
     * 查询采购的已审核订单
     *
     * @param page 页码
     * @param size 条数
     * @return 审核
     */
    @GET("/app/orderauditaction/getPurchaseOrderList.json")
    Call<StandRespI<List<AuditPurchaseOrder>>> getAuditedPurchaseList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 查询销售的已审核订单
     *
     * @param page 页码
     * @param size 条数
     * @return 审核
     */
    @GET("/app/orderauditaction/getSaleOrderList.json")
    Call<StandRespI<List<AuditSaleOrder>>> getAuditedSaleList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 查询采购的待审核订单
     *
     * @param page 页码
     * @param size 条数
     * @return 审核
     */
    @GET("/app/orderauditaction/getPeddingPurchaseList.json")
    Call<StandRespI<List<AuditPurchaseOrder>>> getUnAuditedPurchaseList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 查询销售的待审核订单
     *
     * @param page 页码
     * @param size 条数
     * @return 审核
     */
    @GET("/app/orderauditaction/getPeddingSaleList.json")
    Call<StandRespI<List<AuditSaleOrder>>> getUnAuditedSaleList(
            @Query("page")
                    int page,
            @Query("size")
                    int size
    );

    /**
     * 查询采购销售的总待审核量
     *
     * @return 审核
     */
    @GET("/app/orderauditaction/getPeddingOrderCount.json")
    Call<StandRespS<Map<String, Integer>>> getUnAuditedCount();

    /**
     * 操作销售审核
     *
     * @param orderId     商品销售订单 id
     * @param operateType 审核操作类型 1 同意 0 驳回
     * @param comment     不同意审核理由
     */
    @POST("/audit/auditoperationaction/auditSaleProcess.json")
    Call<StandResp<String>> operateSaleAudit(
            @Query("orderId") Long orderId,
            @Query("operateType") String operateType,
            @Query("comment") String comment
    );

    /**
     * 操作采购审核
     *
     * @param orderId     商品采购订单 id
     * @param operateType 审核操作类型 1 同意 0 驳回
     * @param comment     不同意审核理由
     */
    @POST("/audit/auditoperationaction/auditPurchaseProcess.json")
    Call<StandResp<String>> operatePurchaseAudit(
            @Query("orderId")
                    Long orderId,
            @Query("operateType")
                    String operateType,
            @Query("comment")
                    String comment
    );

    /**
     * 查询是否审核
     *
     * @return 审核
     */
    @GET("config/auditconfigv2action/queryAuditStatusByResource.json")
    Call<StandRespS<Boolean>> queryAuditStatusByResource(
            @Query("auditType") String auditType
    );

    /**
     * 操作审核
     *
     * @param operate 1-同意 2-驳回 3-撤回
     */
    @POST("/audit/auditOperationV2Action/operateAudit.json")
    Call<StandResp<String>> operateAudit(
            @Query("auditId") String auditId,
            @Query("operate") String operate,
            @Query("comment") String comment
    );

    /**
     * 获取已审核/待审核记录
     *
     * @param shopCode      店铺编码
     * @param applicantId   申请人ID
     * @param createDate    申请时间
     * @param auditStatus   审核状态 1-待审核 2-已通过 3-已驳回 4-已撤回
     * @param page          页码
     * @param size          条数
     * @return 审核
     */
    @GET("/app/auditInfoAction/getAduitInfoList.json")
    Call<StandResp<AuditOrder>> getAuditOrderList(
            @Query("auditType") String auditType,
            @Query("shopCode") String shopCode,
            @Query("applicantId") String applicantId,
            @Query("createDate") String createDate,
            @Query("auditStatus") String auditStatus,
            @Query("type") String type,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    /**
     * Parameters go as query strings even though this is a POST, so the request carries no body.
     * idRef, shopCode and auditType are passed through unchanged; a null value drops that
     * parameter from the URL.
     */
    @POST("/record/auditSnapshotAction/getAuditSnapshotList.json")
    Call<StandResp<AuditOrderHistory>> getAuditOrderHistory(
            @Query("idRef") String idRef,
            @Query("shopCode") String shopCode,
            @Query("auditType") String auditType
    );

    /**
     * 取消采购审核
     * @param carId 采购车辆Id
     * @param shopCode 店铺编码
     */
    @GET("audit/auditoperationaction/canclePrucaseAudit.json")
    Call<StandRespS<Object>> canclePrucaseAudit(
            @Query("carId") String carId,
            @Query("shopCode") String shopCode
    );



}
