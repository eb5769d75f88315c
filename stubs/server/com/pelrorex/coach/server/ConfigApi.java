package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

/**
 * Parameter configuration: /business/parameterConfig/getConfigByBusinessCode/{businessCode}.
 * Table "parameterConfigs": parameterConfigId, businessCode, businessName, parameterVal,
 * description.
 */
final class ConfigApi {

    private ConfigApi() {
    }

    static void register(Router router) {
        router.post("/business/parameterConfig/getConfigByBusinessCode/{businessCode}", ConfigApi::byCode);
    }

    /** data: ConfigInfo, the record of that business code. */
    static JsonObject byCode(Call call) {
        JsonObject config = call.store.find("parameterConfigs", "businessCode", call.param("businessCode"));
        if (config == null) {
            return Json.fail("参数不存在");
        }
        return Json.ok(Json.pick(config, "parameterConfigId", "businessCode", "businessName", "parameterVal", "description"));
    }
}
