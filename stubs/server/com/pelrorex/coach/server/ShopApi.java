package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Shop products: /coach/app/baseShop/... Table "shops", records shaped as ShopListInfo.RecordsBean
 * (shopId, venueId, venueName, shopName, shopOriginalPrice, shopDiscountPrice, isTrialClass "2"
 * yes / "1" no, classNumber, shopDuration, curriculumTime, shopMainGraph, issuerId, shopOnline "1"
 * online / "0" offline, shopSign, createTime). A coach sees the products of the venues of its base.
 */
final class ShopApi {

    private ShopApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/baseShop/getBaseShopPageList", ShopApi::page)
                .post("/coach/app/baseShop/addBaseShop", ShopApi::add)
                .post("/coach/app/baseShop/deleteBaseShop/{shopId}", ShopApi::delete)
                .post("/coach/app/baseShop/putShopOnline", ShopApi::online);
    }

    /** Body {pageIndex, pageSize}. data: ShopListInfo, newest first. */
    static JsonObject page(Call call) {
        List<JsonObject> rows = call.store.where("shops", r -> ofBase(call, r));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {venueId, issuerId, shopName, shopOriginalPrice, shopDiscountPrice, isTrialClass,
     * classNumber, shopDuration, curriculumTime, shopSign, shopMainGraph}. A new product starts
     * offline. data: the new shopId.
     */
    static JsonObject add(Call call) {
        JsonObject venue = call.store.find("venues", "venueId", call.str("venueId"));
        if (venue == null || !ofBase(call, call.body)) {
            return Json.fail("可用馆校不存在");
        }
        if (call.str("shopName") == null) {
            return Json.fail("商品名称不能为空");
        }
        JsonObject shop = Json.pick(call.body, "venueId", "issuerId", "shopName", "shopOriginalPrice",
                "shopDiscountPrice", "isTrialClass", "classNumber", "shopDuration", "curriculumTime", "shopSign",
                "shopMainGraph");
        String shopId = call.store.newId();
        shop.addProperty("shopId", shopId);
        shop.addProperty("venueName", Json.str(venue, "venueName"));
        shop.addProperty("shopOnline", "0");
        shop.addProperty("createTime", Json.now());
        call.store.table("shops").add(shop);
        return Json.ok(shopId);
    }

    static JsonObject delete(Call call) {
        JsonObject shop = call.store.find("shops", "shopId", call.param("shopId"));
        if (shop == null || !ofBase(call, shop)) {
            return Json.fail("商品不存在");
        }
        call.store.table("shops").remove(shop);
        return Json.ok((String) null);
    }

    /** Body {shopId, shopOnline "0"/"1"}. */
    static JsonObject online(Call call) {
        JsonObject shop = call.store.find("shops", "shopId", call.str("shopId"));
        String online = call.str("shopOnline");
        if (shop == null || !ofBase(call, shop)) {
            return Json.fail("商品不存在");
        }
        if (!"0".equals(online) && !"1".equals(online)) {
            return Json.fail("上下架状态错误");
        }
        shop.addProperty("shopOnline", online);
        return Json.ok((String) null);
    }

    /** True when the record's venue belongs to the logged-in coach's base. */
    private static boolean ofBase(Call call, JsonObject record) {
        JsonObject venue = call.store.find("venues", "venueId", Json.str(record, "venueId"));
        return venue != null && String.valueOf(Json.str(venue, "baseId")).equals(Json.str(call.account, "baseId"));
    }
}
