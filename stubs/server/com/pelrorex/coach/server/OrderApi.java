package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Shop orders: /coach/app/baseShopOrder/... Table "orders" (also read by HomeApi): baseShopOrderId,
 * orderOn, venueId, venueName, shopName, shopCover, buyMemberName, buyMemberPhone, orderType ("1"
 * course, "2" points), orderStatus ("1" completed, "2" paid, "5" refunded), isValidity ("0" not
 * redeemed, "1" redeemed), unitPrice, buyNumber, orderPriceRealPay, totalPrices, integratedWorth,
 * payType, payTime, orderTime, verificationCode, remark, shopSubject, curriculumTime, classNumber,
 * classTime, throwService.
 */
final class OrderApi {

    private static final String[] DETAIL = {"orderOn", "shopName", "venueName", "shopCover", "buyMemberName",
            "buyMemberPhone", "orderStatus", "unitPrice", "buyNumber", "orderPriceRealPay", "payType", "orderTime",
            "isValidity", "verificationCode", "remark", "integratedWorth", "shopSubject", "shopTypeName",
            "curriculumTime", "totalPrices", "throwService", "classPattern", "orderType", "classNumber", "classTime"};

    private OrderApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/baseShopOrder/getBaseShopOrderPageList", OrderApi::page)
                .post("/coach/app/baseShopOrder/getBaseShopOrder/{baseShopOrderId}", OrderApi::detail);
    }

    /**
     * Body {venueId, keyWord, queryStatus ("0" all; "3"/"4" by isValidity; else orderStatus),
     * orderType ("0" all), pageIndex, pageSize}. data: OrderListInfo, newest payment first.
     */
    static JsonObject page(Call call) {
        String venueId = call.str("venueId");
        String keyWord = call.str("keyWord");
        String status = call.str("queryStatus");
        String type = call.str("orderType");
        List<JsonObject> rows = call.store.where("orders", r -> HomeApi.matches(venueId, r, "venueId")
                && ("0".equals(type) || HomeApi.matches(type, r, "orderType"))
                && statusMatches(status, r)
                && (keyWord == null || String.valueOf(Json.str(r, "shopName")).contains(keyWord)
                || String.valueOf(Json.str(r, "buyMemberName")).contains(keyWord)
                || String.valueOf(Json.str(r, "orderOn")).contains(keyWord)));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "payTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /** The path names the order by its id or by its order number (the list gives only orderOn). data: OrderDetailInfo. */
    static JsonObject detail(Call call) {
        String key = call.param("baseShopOrderId");
        JsonObject order = call.store.find("orders", "baseShopOrderId", key);
        if (order == null) {
            order = call.store.find("orders", "orderOn", key);
        }
        if (order == null) {
            return Json.fail("订单不存在");
        }
        JsonObject data = Json.pick(order, DETAIL);
        data.addProperty("id", Json.str(order, "baseShopOrderId"));
        return Json.ok(data);
    }

    private static boolean statusMatches(String status, JsonObject order) {
        if (status == null || "0".equals(status)) {
            return true;
        }
        if ("3".equals(status) || "4".equals(status)) {
            return ("3".equals(status) ? "0" : "1").equals(Json.str(order, "isValidity"));
        }
        return status.equals(Json.str(order, "orderStatus"));
    }
}
