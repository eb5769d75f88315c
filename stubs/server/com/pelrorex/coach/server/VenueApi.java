package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Campuses (venues): /coach/app/venueBase/... Tables: "venues" (venueId, venueName, baseId (the
 * school the campus belongs to), venueStatus ("0" not enabled, "1" enabled), venueTypeId (type ids
 * "a,b"), venueTypeName, venueSurfacePlot (thumbnail address), provincesName,
 * venueDetailedAddress, venuePrincipalUser, venuePhone, venueIntroduce, businessId, businessIds (every business id it was saved with)) and
 * "venueTypes" (typeId, typeName). A campus's environment photos are the "files" (OssApi) uploaded
 * under a business id it was saved with.
 */
final class VenueApi {

    /** The form fields that add and update take over as they are. */
    private static final String[] FIELDS = {"venueName", "provincesName", "venuePrincipalUser", "venuePhone",
            "venueIntroduce", "venueDetailedAddress", "venueTypeId", "venueSurfacePlot"};

    private VenueApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/venueBase/getVenueList/{baseId}", VenueApi::list)
                .post("/coach/app/venueBase/getVenueMasterTypePageList", VenueApi::typePage)
                .post("/coach/app/venueBase/getVenueBase/{venueId}", VenueApi::detail)
                .post("/coach/app/venueBase/addVenueBase", VenueApi::add)
                .post("/coach/app/venueBase/updateVenueBase", VenueApi::update)
                .post("/coach/app/venueBase/updateVenueStatus", VenueApi::updateStatus);
    }

    /** Path {baseId}. data: [CampusListInfo {venueId, venueName, venueDetailedAddress, venueStatus, venueSurfacePlot}]. */
    static JsonObject list(Call call) {
        String baseId = call.param("baseId");
        JsonArray out = new JsonArray();
        for (JsonObject v : call.store.where("venues", r -> baseId.equals(Json.str(r, "baseId")))) {
            out.add(Json.pick(v, "venueId", "venueName", "venueDetailedAddress", "venueStatus", "venueSurfacePlot"));
        }
        return Json.ok(out);
    }

    /** Body {pageIndex, pageSize}. data: CampusTypeInfo {records: [{typeId, typeName}], ...}. */
    static JsonObject typePage(Call call) {
        return Json.ok(Json.page(call.store.table("venueTypes"), call.body));
    }

    /**
     * Path {venueId}. data: CampusDetailInfo, with venueFacility: the campus's environment photos
     * [{fileId, fileName, filePath, fileSize}] in upload order.
     */
    static JsonObject detail(Call call) {
        JsonObject venue = call.store.find("venues", "venueId", call.param("venueId"));
        if (venue == null) {
            return Json.fail("校区不存在");
        }
        JsonObject data = Json.pick(venue, "venueId", "venueName", "venueDetailedAddress", "venueIntroduce", "remark",
                "provincesName", "venueTypeId", "venuePrincipalUser", "venuePhone", "venueSurfacePlot", "businessId",
                "venueTypeName");
        JsonArray facility = new JsonArray();
        for (JsonObject f : facilityOf(call.store, venue)) {
            facility.add(Json.pick(f, "fileId", "fileName", "filePath", "fileSize"));
        }
        data.add("venueFacility", facility);
        return Json.ok(data);
    }

    /** Body: the form fields and businessId. The new campus belongs to the coach's school and starts not enabled. */
    static JsonObject add(Call call) {
        if (call.str("venueName") == null) {
            return Json.fail("请输入校区名称");
        }
        JsonObject venue = new JsonObject();
        venue.addProperty("venueId", call.store.newId());
        venue.addProperty("baseId", Json.str(call.account, "baseId"));
        venue.addProperty("venueStatus", "0");
        save(call, venue);
        call.store.table("venues").add(venue);
        return Json.ok(Json.str(venue, "venueId"));
    }

    /** Body: venueId, the form fields and businessId. */
    static JsonObject update(Call call) {
        JsonObject venue = call.store.find("venues", "venueId", call.str("venueId"));
        if (venue == null) {
            return Json.fail("校区不存在");
        }
        if (call.str("venueName") == null) {
            return Json.fail("请输入校区名称");
        }
        save(call, venue);
        return Json.ok((String) null);
    }

    /** Body {venueId, status}. */
    static JsonObject updateStatus(Call call) {
        JsonObject venue = call.store.find("venues", "venueId", call.str("venueId"));
        String status = call.str("status");
        if (venue == null) {
            return Json.fail("校区不存在");
        }
        if (!"0".equals(status) && !"1".equals(status)) {
            return Json.fail("状态不正确");
        }
        venue.addProperty("venueStatus", status);
        return Json.ok((String) null);
    }

    private static void save(Call call, JsonObject venue) {
        for (String field : FIELDS) {
            venue.addProperty(field, call.str(field));
        }
        venue.addProperty("venueTypeName", typeNames(call.store, call.str("venueTypeId")));
        String businessId = call.str("businessId");
        if (businessId != null) {
            venue.addProperty("businessId", businessId);
            if (!venue.has("businessIds")) {
                venue.add("businessIds", new JsonArray());
            }
            JsonArray ids = venue.getAsJsonArray("businessIds");
            if (!ids.contains(new JsonPrimitive(businessId))) {
                ids.add(businessId);
            }
        }
    }

    /** "1,3" -> "综合馆,游泳馆" (unknown ids are left out). */
    private static String typeNames(Store store, String typeIds) {
        if (typeIds == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : typeIds.split(",")) {
            JsonObject type = store.find("venueTypes", "typeId", id.trim());
            if (type != null) {
                names.add(Json.str(type, "typeName"));
            }
        }
        return String.join(",", names);
    }

    /** The images uploaded under any business id the campus was saved with. */
    private static List<JsonObject> facilityOf(Store store, JsonObject venue) {
        List<JsonObject> out = new ArrayList<>();
        if (venue.has("businessIds")) {
            venue.getAsJsonArray("businessIds").forEach(id -> out.addAll(OssApi.filesOf(store, id.getAsString(), "image")));
        }
        return out;
    }
}
