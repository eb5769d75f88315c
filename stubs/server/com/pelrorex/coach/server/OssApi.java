package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File uploads: /oss/upload/... The app sends uploads without X-Authorization (form and multipart
 * bodies are not signed), so these are open routes. Table "files": fileId, businessId,
 * businessType, kind ("image" one uploaded alone, "images" a batch, "video"), fileName, fileSize,
 * filePath (the download address).
 * Form and multipart bodies reach the handlers as a JSON object of their text fields, plus "_files":
 * [{field, fileName, fileSize}] for the file parts (see {@link #formFields}).
 */
final class OssApi {

    /** Where stored files are said to be downloadable from (a name that never resolves). */
    static final String FILE_HOST = "https://oss.invalid/files/";

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private OssApi() {
    }

    static void register(Router router) {
        router.post("/oss/upload/getIdInfo", OssApi::newBusinessId)
                .open("/oss/upload/uploadImage", call -> Json.ok(store(call, "image").get(0)))
                .open("/oss/upload/batchUploadImage", call -> Json.ok(Json.array(store(call, "images"))))
                .open("/oss/upload/uploadVideo", call -> Json.ok(store(call, "video").get(0)))
                .open("/oss/upload/deleteImage", OssApi::delete);
    }

    /** data: a fresh business id that later uploads and the record they belong to share. */
    static JsonObject newBusinessId(Call call) {
        return Json.ok(call.store.newId());
    }

    /**
     * Stores each file part as a record of "files" under the body's businessId and businessType;
     * answers ImageInfo-shaped records {fileId, imageUrl, downloadUrl, ...}.
     */
    private static List<JsonObject> store(Call call, String kind) {
        JsonArray parts = call.body.has("_files") ? call.body.getAsJsonArray("_files") : new JsonArray();
        if (parts.size() == 0) {
            throw new IllegalArgumentException("没有上传文件");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : parts) {
            JsonObject part = e.getAsJsonObject();
            String fileId = call.store.newId();
            String fileName = Json.str(part, "fileName");
            JsonObject file = new JsonObject();
            file.addProperty("fileId", fileId);
            file.addProperty("businessId", call.str("businessId"));
            file.addProperty("businessType", call.str("businessType"));
            file.addProperty("kind", kind);
            file.addProperty("fileName", fileName);
            file.addProperty("fileSize", Json.str(part, "fileSize"));
            file.addProperty("filePath", FILE_HOST + fileId + "/" + fileName);
            file.addProperty("imageUrl", FILE_HOST + fileId + "/" + fileName);
            file.addProperty("downloadUrl", FILE_HOST + fileId + "/" + fileName);
            call.store.table("files").add(file);
            out.add(file);
        }
        return out;
    }

    /** Form {fileIds: "a,b"}: removes those files. */
    static JsonObject delete(Call call) {
        String ids = call.str("fileIds");
        Set<String> wanted = new HashSet<>(Arrays.asList(ids == null ? new String[0] : ids.split(",")));
        call.store.table("files").removeIf(r -> wanted.contains(Json.str(r, "fileId")));
        return Json.ok((String) null);
    }

    /** The files of a business id that were stored as the given kind, in upload order. */
    static List<JsonObject> filesOf(Store store, String businessId, String kind) {
        return store.where("files", r -> businessId != null && businessId.equals(Json.str(r, "businessId"))
                && kind.equals(Json.str(r, "kind")));
    }

    static boolean isForm(String contentType) {
        return contentType != null && (contentType.startsWith("multipart/form-data")
                || contentType.startsWith("application/x-www-form-urlencoded"));
    }

    /** A form or multipart body as a JSON object of its text fields plus "_files" for file parts. */
    static JsonObject formFields(String contentType, byte[] bytes) {
        JsonObject o = new JsonObject();
        JsonArray files = new JsonArray();
        o.add("_files", files);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return o;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 keeps one char per byte, so file bytes pass through unchanged.
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher fileName = FILE_NAME.matcher(headers);
            if (fileName.find()) {
                JsonObject file = new JsonObject();
                file.addProperty("field", name.group(1));
                file.addProperty("fileName", new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                file.addProperty("fileSize", String.valueOf(content.length()));
                files.add(file);
            } else {
                o.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }
}
