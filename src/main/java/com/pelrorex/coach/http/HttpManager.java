/*
 * Turns each coach-app action into one OkHttp POST request and hands it to a shared HttpEngine,
 * together with the response class to parse into and the caller's callback, so no method here
 * returns data directly. Most methods copy their arguments into a Gson JsonObject, serialize it
 * with String.valueOf and post it as UTF-8 JSON. The upload methods build multipart forms and
 * deleteImage builds a URL-encoded form. Several lookups put an id into the URL path and send an
 * empty "{}" body. Shared state is limited to a lazily created singleton holding one HttpEngine
 * and a package name stored by init. Most integer arguments are converted to JSON strings before
 * sending.
 */
package com.pelrorex.coach.http;

import android.content.Context;

import cn.hutool.crypto.digest.DigestUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrorex.coach.bean.WeeklyInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.MkUtils;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Singleton facade reached through getInstance. The methods keep no per-request fields: each one
 * builds its Request entirely from its own arguments and locals, then delegates execution to the
 * shared engine.
 */
public class HttpManager {

    /**
     * Content type shared by every JSON body. The explicit utf-8 charset makes OkHttp encode the
     * serialized JsonObject string as UTF-8, so non-ASCII text in fields such as remark or
     * noticeTitle is sent as UTF-8 bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Lazily created single instance, null until the first getInstance call assigns it.
     */
    private static HttpManager mInstance;
    /**
     * Created once with the manager and reused by every request method. Each method passes it the
     * built Request, the response class to parse into and the caller's callback.
     */
    private HttpEngine mHttpEngine = new HttpEngine();
    /**
     * Assigned only by init from the given Context. It stays null if init is never called.
     */
    private String mPackageName;

    /**
     * Double-checked creation. The outer unsynchronized check keeps calls lock-free once the
     * instance exists. The inner check, made while holding the HttpManager.class lock, stops a
     * thread that was waiting on that lock from building a second instance after the first thread
     * has assigned mInstance.
     */
    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                // Re-tested under the lock because another thread may have created the instance
                // between the outer check and acquiring the monitor.
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Copies the host application's package name out of the Context. A null context throws
     * NullPointerException here.
     */
    public void init(Context context) {
        mPackageName = context.getPackageName();
    }

    /**
     * 获取app版本信息
     *
     * @param appResponseResultCallback
     */
    public void getAppVersionNewest(HttpEngine.HttpResponseResultCallback<HttpResponse.getAppVersionNewestResponse> appResponseResultCallback) {
        // Takes no input from the caller. The body is always {"appType":"1","coachOrStudent":"2"},
        // with both values sent as JSON strings, not numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appType", "1");
        jsonObject.addProperty("coachOrStudent", "2");
        // String.valueOf calls JsonObject.toString, which writes compact JSON with keys in
        // insertion order. The same pattern appears in every JSON method here, so the key order on
        // the wire follows the order of the addProperty calls.
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/appVersion/getAppVersionNewest")
                .post(requestBody).build();
        // Nothing is returned. The outcome reaches the caller only through the callback, whose
        // type parameter matches the class handed to HttpEngine for parsing.
        mHttpEngine.request(request, HttpResponse.getAppVersionNewestResponse.class, appResponseResultCallback);
    }

    /**
     * 上传图片
     *
     * @param mFile
     * @param httpResponseResultCallback
     */
    public void uploadImg(File mFile, HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse> httpResponseResultCallback) {
        // Builds a multipart body with a single part named "file". setType(MultipartBody.FORM) is
        // needed because OkHttp's builder otherwise defaults to multipart/mixed, and form uploads
        // are sent as multipart/form-data.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // The part's filename is mFile.getName(), so a File at dir/photo.jpg is sent with filename
        // "photo.jpg". The content type is the generic octet-stream. OkHttp reads the file only
        // when it writes the body, so a missing file shows up at send time, not here. A null mFile
        // throws NullPointerException at getName.
        multipartBuilder.addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), mFile));
        MultipartBody multipartBody = multipartBuilder.build();

        // This method and uploadImgList are the only ones here that set an Authorization header
        // themselves. The value is "Bearer " followed by what MkUtils.decodeString returns for
        // MKParameter.TOKEN. It is read on every call, so a changed value is picked up by the next
        // upload. A null result is concatenated as the text "null".
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/oss/upload/uploadImage")
                .addHeader("Authorization", "Bearer " + MkUtils.decodeString(MKParameter.TOKEN))
                .post(multipartBody).build();
        mHttpEngine.request(request, HttpResponse.uploadImgResponse.class, httpResponseResultCallback);
    }

    /**
     * 上传图片
     *
     * @param mFile
     * @param businessId
     * @param businessType
     * @param dbType
     * @param imageType
     * @param title
     * @param httpResponseResultCallback
     */
    public void uploadImage(File mFile,
                            String businessId,
                            String businessType,
                            String dbType,
                            String imageType,
                            String title,
                            HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse> httpResponseResultCallback) {
        // Uses the same multipart form as uploadImg but adds five text parts, written before the
        // file part so they precede it in the body. OkHttp's addFormDataPart(name, value) turns
        // the value into bytes, so a null businessId, businessType, dbType, imageType or title
        // throws NullPointerException while the body is built. The JSON methods, by contrast, send
        // a null as JSON null.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("businessId", businessId);
        multipartBuilder.addFormDataPart("businessType", businessType);
        multipartBuilder.addFormDataPart("dbType", dbType);
        multipartBuilder.addFormDataPart("imageType", imageType);
        multipartBuilder.addFormDataPart("title", title);
        // The file part is added last. It gets the same filename and octet-stream handling as in
        // uploadImg, and the file is read only when the body is written.
        multipartBuilder.addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), mFile));
        MultipartBody multipartBody = multipartBuilder.build();

        // Posts to the same uploadImage path as uploadImg, but adds no Authorization header here.
        // The two requests differ only in the extra text fields and that header.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/oss/upload/uploadImage")
                .post(multipartBody).build();
        mHttpEngine.request(request, HttpResponse.uploadImgResponse.class, httpResponseResultCallback);
    }

    public void deleteImage(String id,
                            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteImageResponse> httpResponseResultCallback) {
        // Sends application/x-www-form-urlencoded instead of JSON. FormBody percent-encodes the
        // value, so a value such as "a,b" goes out as fileIds=a%2Cb. The whole id string is the
        // single fileIds field.
        FormBody formBody = new FormBody.Builder().add("fileIds", id).build();
        Request request = new Request.Builder().url("http://203.0.113.10:9999/oss/upload/deleteImage").post(formBody).build();
        mHttpEngine.request(request, HttpResponse.deleteImageResponse.class, httpResponseResultCallback);
    }


    /**
     * 上传视频
     *
     * @param mFile
     * @param businessType
     * @param dbType
     * @param businessId
     * @param title
     * @param httpResponseResultCallback
     */
    public void uploadVideo(File mFile,
                            String businessType,
                            String dbType,
                            String businessId,
                            String title,
                            HttpEngine.HttpResponseResultCallback<HttpResponse.uploadVideoResponse> httpResponseResultCallback) {
        // Video counterpart of uploadImage. It has four text parts ahead of the "file" part and
        // parses into uploadVideoResponse. A null text value throws NullPointerException while the
        // form is built, and no Authorization header is set here.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("businessType", businessType);
        multipartBuilder.addFormDataPart("dbType", dbType);
        multipartBuilder.addFormDataPart("businessId", businessId);
        multipartBuilder.addFormDataPart("title", title);
        // The video file is streamed from disk when OkHttp writes the request. Building the body
        // does not load the file into memory, so large files do not cost heap here.
        multipartBuilder.addFormDataPart("file", mFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), mFile));
        MultipartBody multipartBody = multipartBuilder.build();

        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/oss/upload/uploadVideo")
                .post(multipartBody).build();
        mHttpEngine.request(request, HttpResponse.uploadVideoResponse.class, httpResponseResultCallback);
    }



    public void getBusinessId(
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBusinessIdResponse> httpResponseResultCallback) {
        // Takes no parameters, so the body is the empty object "{}". The call is still a POST with
        // a JSON content type, as in every other parameterless method in this class.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/oss/upload/getIdInfo")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBusinessIdResponse.class, httpResponseResultCallback);
    }

    /**
     * 批量上传图片
     *
     * @param files
     * @param businessId
     * @param businessType
     * @param dbType
     * @param imageType
     * @param title
     * @param httpResponseResultCallback
     */
    public void uploadImgList(List<String> files,
                              String businessId,
                              String businessType,
                              String dbType,
                              String imageType,
                              String title,
                              HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgListResponse> httpResponseResultCallback) {
        // Batch variant of the image upload. One multipart form holds a "files" part for each path
        // plus the same five text fields that uploadImage sends. The result is parsed into
        // uploadImgListResponse.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        File file;
        // Each entry is a file-system path wrapped in a File. Every file part shares the name
        // "files" and keeps the list order, so ["x/1.jpg","x/2.jpg"] yields two parts with
        // filenames "1.jpg" then "2.jpg". An empty list skips the loop and adds no file part. A
        // null list throws NullPointerException at files.size().
        for (int i = 0; i < files.size(); i++) {
            file = new File(files.get(i));
            // A path that does not exist still builds a part. Its failure surfaces only when
            // OkHttp opens the file while writing the body.
            multipartBuilder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }

        // The text fields are appended after all file parts, so they come last in the encoded
        // body. As in uploadImage, a null value among them throws NullPointerException here.
        multipartBuilder.addFormDataPart("businessType", businessType);
        multipartBuilder.addFormDataPart("businessId", businessId);
        multipartBuilder.addFormDataPart("dbType", dbType);
        multipartBuilder.addFormDataPart("imageType", imageType);
        multipartBuilder.addFormDataPart("title", title);
        MultipartBody multipartBody = multipartBuilder.build();

        // Sends the same Bearer header as uploadImg, built from MKParameter.TOKEN at call time.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/oss/upload/batchUploadImage")
                .addHeader("Authorization", "Bearer " + MkUtils.decodeString(MKParameter.TOKEN))
                .post(multipartBody).build();
        mHttpEngine.request(request, HttpResponse.uploadImgListResponse.class, httpResponseResultCallback);
    }

    /**
     * 教练登录
     *
     * @param userName
     * @param password
     * @param phoneModel
     * @param httpResponseResultCallback
     */
    public void coachLogin(String userName,
                           String password,
                           String phoneModel,
                           HttpEngine.HttpResponseResultCallback<HttpResponse.CoachLoginResponse> httpResponseResultCallback) {
        // Login body with three keys: userName as given, the password replaced by its digest, and
        // phoneModel as given. The plain password text never enters the JSON.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userName", userName);
        // Hutool's DigestUtil.md5Hex returns the 32-character lowercase hex MD5 of the text, so
        // "123456" is sent as "e10adc3949ba59abbe56e057f20f883e". coachRegister hashes the same
        // way, so the value sent at login equals the value sent at registration for the same
        // password.
        jsonObject.addProperty("password", DigestUtil.md5Hex(password));
        jsonObject.addProperty("phoneModel", phoneModel);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        // The path is under coachLogin, the same controller segment used by judgeUser,
        // coachRegister and modifyPicture.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachLogin/coachLogin")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.CoachLoginResponse.class, httpResponseResultCallback);
    }

    /**
     * 校验当前用户
     *
     * @param httpResponseResultCallback
     */
    public void judgeUser(
            HttpEngine.HttpResponseResultCallback<HttpResponse.judgeUserResponse> httpResponseResultCallback) {
        // Sends an empty "{}" body to judgeUser. No user id, name or token is put in the body or
        // URL by this method.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachLogin/judgeUser")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.judgeUserResponse.class, httpResponseResultCallback);
    }

    /**
     * 教练注册
     *
     * @param userName
     * @param password
     * @param httpResponseResultCallback
     */
    public void coachRegister(String userName,
                              String password,
                              HttpEngine.HttpResponseResultCallback<HttpResponse.coachRegisterResponse> httpResponseResultCallback) {
        // The registration body holds only userName and the hashed password. Unlike coachLogin, it
        // sends no phoneModel.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userName", userName);
        // Must stay in step with the digest in coachLogin. If only one of the two methods changed
        // its hashing, a password set here would be sent differently at login.
        jsonObject.addProperty("password", DigestUtil.md5Hex(password));
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachLogin/coachRegister")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.coachRegisterResponse.class, httpResponseResultCallback);
    }




    /**
     * 获取功能关系首页字典
     *
     * @param httpResponseResultCallback
     */
    public void getFunctionDictionaryHome(
            HttpEngine.HttpResponseResultCallback<HttpResponse.getFunctionDictionaryHomeResponse> httpResponseResultCallback) {
        // Dictionary fetch with no filters: an empty body, parsed into
        // getFunctionDictionaryHomeResponse.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/functionRelation/getFunctionDictionaryHome")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getFunctionDictionaryHomeResponse.class, httpResponseResultCallback);
    }

    /**
     * 首页签到数据
     *
     * @param venueId
     * @param beginTeacherId
     * @param classId
     * @param httpResponseResultCallback
     */
    public void getHomeCheckData(
            String venueId,
            String beginTeacherId,
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getHomeCheckDataResponse> httpResponseResultCallback) {
        // The three filter ids go into the body as strings in the order beginTeacherId, classId,
        // venueId. A null argument is written as a JSON null rather than left out, because Gson's
        // addProperty stores JsonNull for a null String and toString serializes nulls.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getHomeCheckData")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getHomeCheckDataResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取首页订单数据
     *
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getHomeOrderData(String venueId,
                                 HttpEngine.HttpResponseResultCallback<HttpResponse.getHomeOrderDataResponse> httpResponseResultCallback) {
        // Carries a single filter, so venueId "v1" produces the body {"venueId":"v1"}, posted
        // under the student controller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/getHomeOrderData")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getHomeOrderDataResponse.class, httpResponseResultCallback);
    }

    /**
     * 首页获取未读消息
     *
     * @param recipientId
     * @param httpResponseResultCallback
     */
    public void getHomeUnreadMsg(
            String recipientId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getHomeUnreadMsgResponse> httpResponseResultCallback) {
        // The body is empty. The recipient is identified only through the URL built on the next
        // line.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        // recipientId is placed straight into the path and followed by a fixed "/1" segment, so
        // recipientId "42" requests .../getHomeUnreadMsg/42/1. OkHttp parses the joined string, so
        // a "/" inside the id would split into extra path segments, and a null id becomes the
        // literal segment "null".
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/message/message/messageRecord/getHomeUnreadMsg/" + recipientId + "/1")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getHomeUnreadMsgResponse.class, httpResponseResultCallback);
    }

    /**
     * 批量标记
     *
     * @param messageGroup
     * @param messageRecordIds
     * @param readType
     * @param httpResponseResultCallback
     */
    public void batchRead(
            String messageGroup,
            String messageRecordIds,
            String readType,
            HttpEngine.HttpResponseResultCallback<HttpResponse.batchReadResponse> httpResponseResultCallback) {
        // Marks messages as read in one call. messageRecordIds is a single string, so several ids
        // must already be combined into it by the caller. messageGroup and readType go alongside
        // it as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("messageGroup", messageGroup);
        jsonObject.addProperty("messageRecordIds", messageRecordIds);
        jsonObject.addProperty("readType", readType);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/message/message/messageRecord/batchRead")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.batchReadResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除消息记录
     *
     * @param messageRecordId
     * @param httpResponseResultCallback
     */
    public void deleteMessageRecord(
            String messageRecordId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteMessageRecordResponse> httpResponseResultCallback) {
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/message/message/messageRecord/deleteMessageRecord/" + messageRecordId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.deleteMessageRecordResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页查询消息记录
     *
     * @param venueId
     * @param messageGroup
     * @param teacherId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getMessageRecordPageList(
            String venueId,
            String messageGroup,
            String teacherId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getMessageRecordPageListResponse> httpResponseResultCallback) {
        // Paged message query. venueId, messageGroup and teacherId are plain string filters placed
        // before the paging fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("messageGroup", messageGroup);
        jsonObject.addProperty("teacherId", teacherId);
        // pageIndex and pageSize are appended to "", so they are sent as JSON strings. For
        // example, pageIndex 2 and pageSize 20 give "pageIndex":"2","pageSize":"20", not numbers.
        // Every paged method in this class sends page values as strings in the same way.
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/message/message/messageRecord/getMessageRecordPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getMessageRecordPageListResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取功能列表
     *
     * @param httpResponseResultCallback
     */
    public void getFunctionDictionaryList(
            HttpEngine.HttpResponseResultCallback<HttpResponse.getFunctionDictionaryListResponse> httpResponseResultCallback) {
        // Full function list with no filters: an empty "{}" body, parsed into
        // getFunctionDictionaryListResponse.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/functionRelation/getFunctionDictionaryList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getFunctionDictionaryListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加功能关系字典
     *
     * @param functionId
     * @param userId
     * @param httpResponseResultCallback
     */
    public void addFunctionRelation(
            String functionId,
            String userId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addFunctionRelationResponse> httpResponseResultCallback) {
        // Links one function to one user through two string ids. Both are required by nothing in
        // this method, so nulls go out as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("functionId", functionId);
        jsonObject.addProperty("userId", userId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/functionRelation/addFunctionRelation")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addFunctionRelationResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除功能关系字典
     *
     * @param functionRelationId
     * @param httpResponseResultCallback
     */
    public void deleteFunctionRelation(
            String functionRelationId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteFunctionRelationResponse> httpResponseResultCallback) {
        // The relation id travels only in the path. The body stays empty, so the deletion target
        // is named by the URL alone.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/functionRelation/deleteFunctionRelation/" + functionRelationId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.deleteFunctionRelationResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取学员列表基本信息(无分页)
     *
     * @param venueId
     * @param classId
     * @param courserSubjectId
     * @param studentName
     * @param keyWord
     * @param studentPhone
     * @param studentSex
     * @param httpResponseResultCallback
     */
    public void getStudentList(
            String venueId,
            String classId,
            String courserSubjectId,
            String studentName,
            String keyWord,
            String studentPhone,
            String studentSex,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentListResponse> httpResponseResultCallback) {
        // Unpaged student query with seven filters, all sent as strings. The body key for the
        // subject filter is spelled "courserSubjectId", the same spelling used by every other
        // method here that sends that filter.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        jsonObject.addProperty("studentName", studentName);
        jsonObject.addProperty("studentPhone", studentPhone);
        jsonObject.addProperty("studentSex", studentSex);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/getStudentList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentListResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页查询学生列表信息
     *
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param keyWord
     * @param courserSubjectId
     * @param classId
     * @param httpResponseResultCallback
     */
    public void getStudentPageList(
            String venueId,
            int pageIndex,
            int pageSize,
            String keyWord,
            String courserSubjectId,
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentPageListResponse> httpResponseResultCallback) {
        // Uses exactly the same body keys as getClassStudentList; only the path and the response
        // class differ. A filter added to one of the two methods does not reach the other.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        // Page numbers become strings, so pageIndex 1 with pageSize 10 is sent as "1" and "10".
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        jsonObject.addProperty("classId", classId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/getStudentPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentPageListResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取班级学员列表
     *
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param keyWord
     * @param courserSubjectId
     * @param classId
     * @param httpResponseResultCallback
     */
    public void getClassStudentList(
            String venueId,
            int pageIndex,
            int pageSize,
            String keyWord,
            String courserSubjectId,
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStudentListResponse> httpResponseResultCallback) {
        // Sends the same six keys as getStudentPageList, but posts them under the bClass
        // controller and parses into getClassStudentListResponse.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        jsonObject.addProperty("classId", classId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getClassStudentList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassStudentListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加学员
     *
     * @param venueId
     * @param studentHead
     * @param classId
     * @param isFace
     * @param nationality
     * @param publicGrade
     * @param referrer
     * @param studentBirthday
     * @param studentName
     * @param studentPhone
     * @param studentSex
     * @param urgentContactPhone1
     * @param urgentContactPhone2
     * @param urgentContactRelationship1
     * @param urgentContactRelationship2
     * @param httpResponseResultCallback
     */
    public void addStudent(
            String venueId,
            String studentHead,
            String classId,
            int isFace,
            String nationality,
            String publicGrade,
            String referrer,
            String studentBirthday,
            String studentName,
            String studentPhone,
            int studentSex,
            String urgentContactPhone1,
            String urgentContactPhone2,
            String urgentContactRelationship1,
            String urgentContactRelationship2,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addStudentResponse> httpResponseResultCallback) {
        // Builds a fifteen-field student record. Most values are strings copied as given; the two
        // int parameters are encoded differently from each other.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("studentHead", studentHead);
        jsonObject.addProperty("classId", classId);
        // isFace is converted to text, so 1 is sent as "1".
        jsonObject.addProperty("isFace", isFace + "");
        jsonObject.addProperty("nationality", nationality);
        jsonObject.addProperty("publicGrade", publicGrade);
        jsonObject.addProperty("referrer", referrer);
        jsonObject.addProperty("studentBirthday", studentBirthday);
        jsonObject.addProperty("studentName", studentName);
        jsonObject.addProperty("studentPhone", studentPhone);
        // studentSex is an int passed to addProperty(String, Number) after autoboxing, so it is
        // sent as a JSON number. studentSex 1 gives "studentSex":1, while isFace 1 on the line
        // above gives "isFace":"1".
        jsonObject.addProperty("studentSex", studentSex);
        jsonObject.addProperty("urgentContactPhone1", urgentContactPhone1);
        jsonObject.addProperty("urgentContactPhone2", urgentContactPhone2);
        jsonObject.addProperty("urgentContactRelationship1", urgentContactRelationship1);
        jsonObject.addProperty("urgentContactRelationship2", urgentContactRelationship2);
        // The fifteen keys are written in the order of the addProperty calls above, which is the
        // order the serialized JSON follows.
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/addStudent")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addStudentResponse.class, httpResponseResultCallback);
    }

    /**
     * 编辑学员信息
     *
     * @param studentId
     * @param studentHead
     * @param classId
     * @param isFace
     * @param nationality
     * @param publicGrade
     * @param referrer
     * @param studentBirthday
     * @param studentName
     * @param studentPhone
     * @param studentSex
     * @param urgentContactPhone1
     * @param urgentContactPhone2
     * @param urgentContactRelationship1
     * @param urgentContactRelationship2
     * @param httpResponseResultCallback
     */
    public void updateStudent(
            String studentId,
            String studentHead,
            String classId,
            int isFace,
            String nationality,
            String publicGrade,
            String referrer,
            String studentBirthday,
            String studentName,
            String studentPhone,
            int studentSex,
            String urgentContactPhone1,
            String urgentContactPhone2,
            String urgentContactRelationship1,
            String urgentContactRelationship2,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateStudentResponse> httpResponseResultCallback) {
        // Mirrors addStudent field for field, but keys the record by studentId instead of venueId.
        // It keeps the same split of isFace as a string and studentSex as a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("studentHead", studentHead);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("isFace", isFace + "");
        jsonObject.addProperty("nationality", nationality);
        jsonObject.addProperty("publicGrade", publicGrade);
        jsonObject.addProperty("referrer", referrer);
        jsonObject.addProperty("studentBirthday", studentBirthday);
        jsonObject.addProperty("studentName", studentName);
        jsonObject.addProperty("studentPhone", studentPhone);
        // As in addStudent, the int overload of addProperty writes a JSON number here, unlike the
        // string-converted isFace.
        jsonObject.addProperty("studentSex", studentSex);
        jsonObject.addProperty("urgentContactPhone1", urgentContactPhone1);
        jsonObject.addProperty("urgentContactPhone2", urgentContactPhone2);
        jsonObject.addProperty("urgentContactRelationship1", urgentContactRelationship1);
        jsonObject.addProperty("urgentContactRelationship2", urgentContactRelationship2);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/updateStudent")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateStudentResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取学员详细信息
     *
     * @param studentId
     * @param httpResponseResultCallback
     */
    public void getStudentDetail(
            String studentId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentResponse> httpResponseResultCallback) {
        // The student id is the last path segment of getStudent. The body is empty, and a null id
        // produces the segment "null".
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/student/getStudent/" + studentId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加班级
     *
     * @param venueId
     * @param classImage
     * @param beginTeacherId
     * @param classCourseId
     * @param className
     * @param classTeachingAssistant
     * @param personChargePhone
     * @param httpResponseResultCallback
     */
    public void addClass(
            String venueId,
            String classImage,
            String beginTeacherId,
            String classCourseId,
            String className,
            String classTeachingAssistant,
            String personChargePhone,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addClassResponse> httpResponseResultCallback) {
        // Seven string fields are copied into the body unchanged. Nothing is validated here: an
        // empty className is sent as "" and a null one as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("classImage", classImage);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("classCourseId", classCourseId);
        jsonObject.addProperty("className", className);
        jsonObject.addProperty("classTeachingAssistant", classTeachingAssistant);
        jsonObject.addProperty("personChargePhone", personChargePhone);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/addBClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 编辑班级
     *
     * @param classId
     * @param className
     * @param classImage
     * @param classCourseId
     * @param courseSubjectName
     * @param beginTeacherId
     * @param beginTeacherName
     * @param classTeachingAssistant
     * @param classTeachingAssistantName
     * @param personChargePhone
     * @param httpResponseResultCallback
     */
    public void updateClass(
            String classId,
            String className,
            String classImage,
            String classCourseId,
            String courseSubjectName,
            String beginTeacherId,
            String beginTeacherName,
            String classTeachingAssistant,
            String classTeachingAssistantName,
            String personChargePhone,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateClassResponse> httpResponseResultCallback) {
        // Updates the class identified by classId. The body includes courseSubjectName as well as
        // classCourseId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("courseSubjectName", courseSubjectName);
        jsonObject.addProperty("classImage", classImage);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("classCourseId", classCourseId);
        jsonObject.addProperty("className", className);
        jsonObject.addProperty("classTeachingAssistant", classTeachingAssistant);
        jsonObject.addProperty("personChargePhone", personChargePhone);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/updateBClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 班级分页查询
     *
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param keyWord
     * @param beginTeacherId
     * @param courserSubjectId
     * @param httpResponseResultCallback
     */
    public void getClassPageList(
            String venueId,
            int pageIndex,
            int pageSize,
            String keyWord,
            String beginTeacherId,
            String courserSubjectId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassPageListResponse> httpResponseResultCallback) {
        // Paged class search over venueId, keyWord, beginTeacherId and courserSubjectId. The
        // posted path is getBClassPageList, though the method keeps the shorter name.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getBClassPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 根据条件获取班级列表
     *
     * @param venueId
     * @param beginTeacherId
     * @param httpResponseResultCallback
     */
    public void getClassList(
            String venueId,
            String beginTeacherId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassListResponse> httpResponseResultCallback) {
        // Unpaged class list filtered by venueId and beginTeacherId, both sent as strings or JSON
        // null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getClassList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassListResponse.class, httpResponseResultCallback);
    }

    /**
     * 根据条件获取学生的班级列表
     *
     * @param venueId
     * @param beginTeacherId
     * @param studentId
     * @param httpResponseResultCallback
     */
    public void getStudentClassList(
            String venueId,
            String beginTeacherId,
            String studentId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentClassListResponse> httpResponseResultCallback) {
        // Uses the same filters as getClassList plus studentId, posted to getStudentClassList.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("studentId", studentId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getStudentClassList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentClassListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取班级详细信息
     *
     * @param classId
     * @param httpResponseResultCallback
     */
    public void getClassDetail(
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassResponse> httpResponseResultCallback) {
        // Puts classId in the getBClass path, sends an empty body and parses into
        // getClassResponse.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getBClass/" + classId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取班级详细信息
     *
     * @param classId
     * @param httpResponseResultCallback
     */
    public void getClass(
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassDetailResponse> httpResponseResultCallback) {
        // Hits the same getBClass/{classId} path as getClassDetail, but parses into
        // getClassDetailResponse, so the two differ only in the class handed to HttpEngine. The
        // name overloads Object.getClass(); this version takes two parameters, so it does not
        // clash with the final no-argument method.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/getBClass/" + classId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassDetailResponse.class, httpResponseResultCallback);
    }

    /**
     * 根据班级Id归班
     *
     * @param classId
     * @param httpResponseResultCallback
     */
    public void returnClass(
            String classId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.returnClassResponse> httpResponseResultCallback) {
        // The class id in the returnClass path is the only input; the body is "{}".
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/returnClass/" + classId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.returnClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 转班
     *
     * @param venueId
     * @param studentId
     * @param classId
     * @param oldCassId
     * @param httpResponseResultCallback
     */
    public void changeShift(
            String venueId,
            String studentId,
            String classId,
            String oldCassId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.changeShiftResponse> httpResponseResultCallback) {
        // Sends venueId, both class ids and studentId. The JSON key is spelled "oldCassId",
        // exactly like the parameter, so renaming the key string would change the field the server
        // receives.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("oldCassId", oldCassId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/changeShift")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.changeShiftResponse.class, httpResponseResultCallback);
    }

    /**
     * 根据班级id将学生加入到班级中
     *
     * @param venueId
     * @param classId
     * @param studentIds
     * @param httpResponseResultCallback
     */
    public void studentJoinClass(
            String venueId,
            String classId,
            String studentIds,
            HttpEngine.HttpResponseResultCallback<HttpResponse.studentJoinClassResponse> httpResponseResultCallback) {
        // studentIds is one string, so several students must arrive already combined in it.
        // venueId and classId name where they are added.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("studentIds", studentIds);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/bClass/studentJoinClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.studentJoinClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取教练列表
     *
     * @param keyword
     * @param venueId
     * @param coachInfoId
     * @param coachName
     * @param coachPhone
     * @param httpResponseResultCallback
     */
    public void getCoachInfoList(
            String keyword,
            String venueId,
            String coachInfoId,
            String coachName,
            String coachPhone,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachInfoListResponse> httpResponseResultCallback) {
        // The search term goes under the key "keyword" in lower case, while other queries here use
        // "keyWord". JSON keys are case-sensitive, so these are distinct fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", keyword);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("coachInfoId", coachInfoId);
        jsonObject.addProperty("coachName", coachName);
        jsonObject.addProperty("coachPhone", coachPhone);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachInfo/getCoachInfoList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCoachInfoListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取课程课目信息列表
     *
     * @param venueId
     * @param classId
     * @param courseSubjectName
     * @param httpResponseResultCallback
     */
    public void getCourseSubjectListList(
            String venueId,
            String classId,
            String courseSubjectName,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCourseSubjectListResponse> httpResponseResultCallback) {
        // Filters course subjects by venueId, classId and courseSubjectName. The method name
        // repeats "List", but the path is getCourseSubjectList.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("courseSubjectName", courseSubjectName);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/courseSubject/getCourseSubjectList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCourseSubjectListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取场馆列表
     *
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getVenueList(
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueListResponse> httpResponseResultCallback) {
        // venueId travels in the getVenueList path, not in the body, which stays "{}".
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/getVenueList/" + venueId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getVenueListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取场地类型分页列表
     *
     * @param httpResponseResultCallback
     */
    public void getVenueMasterTypePageList(
            HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueMasterTypePageListResponse> httpResponseResultCallback) {
        // Takes no paging input from the caller. pageIndex "1" and pageSize "1000" are fixed, so
        // this call only ever asks for the first page, with a size of 1000.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", "1");
        jsonObject.addProperty("pageSize", "1000");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/getVenueMasterTypePageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getVenueMasterTypePageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加场馆
     *
     * @param businessId
     * @param venueName
     * @param provincesName
     * @param venuePrincipalUser
     * @param venuePhone
     * @param venueIntroduce
     * @param venueDetailedAddress
     * @param venueTypeId
     * @param venueSurfacePlot
     * @param httpResponseResultCallback
     */
    public void addVenueBase(
            String businessId,
            String venueName,
            String provincesName,
            String venuePrincipalUser,
            String venuePhone,
            String venueIntroduce,
            String venueDetailedAddress,
            String venueTypeId,
            String venueSurfacePlot,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addVenueBaseResponse> httpResponseResultCallback) {
        // Nine string fields describing a venue, copied unchanged. provincesName and
        // venueDetailedAddress are separate keys, so any split of an address between them is
        // decided by the caller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("venueName", venueName);
        jsonObject.addProperty("provincesName", provincesName);
        jsonObject.addProperty("venuePrincipalUser", venuePrincipalUser);
        jsonObject.addProperty("venuePhone", venuePhone);
        jsonObject.addProperty("venueIntroduce", venueIntroduce);
        jsonObject.addProperty("venueDetailedAddress", venueDetailedAddress);
        jsonObject.addProperty("venueTypeId", venueTypeId);
        jsonObject.addProperty("venueSurfacePlot", venueSurfacePlot);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/addVenueBase")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addVenueBaseResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取场馆详情
     *
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getVenueBase(
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueBaseResponse> httpResponseResultCallback) {
        // The venue id is the final path segment; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/getVenueBase/" + venueId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getVenueBaseResponse.class, httpResponseResultCallback);
    }

    /**
     * 更新场馆状态
     *
     * @param venueId
     * @param status
     * @param httpResponseResultCallback
     */
    public void updateVenueStatus(
            String venueId,
            String status,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateVenueStatusResponse> httpResponseResultCallback) {
        // Both venueId and status are strings. status is neither converted nor checked here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("status", status);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/updateVenueStatus")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateVenueStatusResponse.class, httpResponseResultCallback);
    }

    /**
     * 编辑场馆
     *
     * @param venueId
     * @param businessId
     * @param venueName
     * @param venuePrincipalUser
     * @param venuePhone
     * @param venueIntroduce
     * @param provincesName
     * @param venueDetailedAddress
     * @param venueTypeId
     * @param venueSurfacePlot
     * @param httpResponseResultCallback
     */
    public void updateVenueBase(
            String venueId,
            String businessId,
            String venueName,
            String venuePrincipalUser,
            String venuePhone,
            String venueIntroduce,
            String provincesName,
            String venueDetailedAddress,
            String venueTypeId,
            String venueSurfacePlot,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateVenueBaseResponse> httpResponseResultCallback) {
        // Uses the same nine keys as addVenueBase plus venueId to identify the record. The
        // parameter order differs: provincesName comes after venueIntroduce here but third in
        // addVenueBase. All the parameters are Strings, so a reused argument list would compile
        // yet put values under the wrong keys.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("venueName", venueName);
        jsonObject.addProperty("venuePrincipalUser", venuePrincipalUser);
        jsonObject.addProperty("venuePhone", venuePhone);
        jsonObject.addProperty("venueIntroduce", venueIntroduce);
        jsonObject.addProperty("provincesName", provincesName);
        jsonObject.addProperty("venueDetailedAddress", venueDetailedAddress);
        jsonObject.addProperty("venueTypeId", venueTypeId);
        jsonObject.addProperty("venueSurfacePlot", venueSurfacePlot);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/venueBase/updateVenueBase")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateVenueBaseResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页查询学生作品列表
     *
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param queryTime
     * @param httpResponseResultCallback
     */
    public void getStudentWorkPageList(
            String venueId,
            int pageIndex,
            int pageSize,
            String queryTime,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkPageListResponse> httpResponseResultCallback) {
        // Paged list of student works for a venue. queryTime is passed through as given, so its
        // format is entirely the caller's.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        jsonObject.addProperty("queryTime", queryTime);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/getStudentWorkPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentWorkPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取作业下全部学生作品列表
     *
     * @param classWorkId
     * @param httpResponseResultCallback
     */
    public void getWorkListByClassWorkId(
            String classWorkId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getWorkListByClassWorkIdResponse> httpResponseResultCallback) {
        // classWorkId in the path selects every student work under that assignment; the body is
        // empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/getWorkListByClassWorkId/" + classWorkId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getWorkListByClassWorkIdResponse.class, httpResponseResultCallback);
    }

    /**
     * 修改学生作品评级
     *
     * @param studentWorkId
     * @param workGrade
     * @param httpResponseResultCallback
     */
    public void updateStudentWorkGrade(
            String studentWorkId,
            String workGrade,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateStudentWorkGradeResponse> httpResponseResultCallback) {
        // Two strings: the work id and the new grade. workGrade is not parsed or range-checked
        // before sending.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentWorkId", studentWorkId);
        jsonObject.addProperty("workGrade", workGrade);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/updateStudentWorkGrade")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateStudentWorkGradeResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取已保存作品列表
     *
     * @param workSource
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param publisherId
     * @param httpResponseResultCallback
     */
    public void getBWorkListVoPageList(
            String workSource,
            String venueId,
            int pageIndex,
            int pageSize,
            String publisherId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBWorkListVoPageListResponse> httpResponseResultCallback) {
        // The method is named getBWorkListVoPageList, but it posts to getWorkListVoPageList.
        // workSource and publisherId are string filters, and the page numbers are sent as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workSource", workSource);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        jsonObject.addProperty("publisherId", publisherId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/getWorkListVoPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBWorkListVoPageListResponse.class, httpResponseResultCallback);
    }


    /**
     * 保存作品
     *
     * @param venueId
     * @param businessId
     * @param templateSurfacePlot
     * @param businessTypeImgName
     * @param businessTypeVideoName
     * @param workName
     * @param workInfo
     * @param httpResponseResultCallback
     */
    public void saveWork(
            String venueId,
            String businessId,
            String templateSurfacePlot,
            String businessTypeImgName,
            String businessTypeVideoName,
            String workName,
            String workInfo,
            HttpEngine.HttpResponseResultCallback<HttpResponse.saveWorkResponse> httpResponseResultCallback) {
        // Saves a work record built from the caller's strings plus one fixed field.
        JsonObject jsonObject = new JsonObject();
        // workSource is fixed to "3" on every save, independent of the arguments.
        jsonObject.addProperty("workSource", "3");
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("templateSurfacePlot", templateSurfacePlot);
        jsonObject.addProperty("businessTypeImgName", businessTypeImgName);
        jsonObject.addProperty("businessTypeVideoName", businessTypeVideoName);
        jsonObject.addProperty("workInfo", workInfo);
        jsonObject.addProperty("workName", workName);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/saveWork")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.saveWorkResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除作品
     *
     * @param workId
     * @param httpResponseResultCallback
     */
    public void deleteWork(
            String workId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.saveWorkResponse> httpResponseResultCallback) {
        // Reuses saveWorkResponse as both its parse target and its callback type, so deletion and
        // saving results arrive as the same class. The work id travels in the path.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/deleteWork/" + workId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.saveWorkResponse.class, httpResponseResultCallback);
    }

    /**
     * 发布作品
     *
     * @param venueId
     * @param workId
     * @param classId
     * @param remindTime
     * @param workCompleteEndTime
     * @param businessId
     * @param httpResponseResultCallback
     */
    public void publishStudentWork(
            String venueId,
            String workId,
            String classId,
            String remindTime,
            String workCompleteEndTime,
            String businessId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.publishStudentWorkResponse> httpResponseResultCallback) {
        // Publishes a work to a class. remindTime and workCompleteEndTime are strings passed
        // through unformatted, next to venueId, workId, classId and businessId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("workId", workId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("remindTime", remindTime);
        jsonObject.addProperty("workCompleteEndTime", workCompleteEndTime);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/publishStudentWork")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.publishStudentWorkResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取作品详情
     *
     * @param studentWorkId
     * @param httpResponseResultCallback
     */
    public void getStudentWork(
            String studentWorkId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkResponse> httpResponseResultCallback) {
        // studentWorkId is the path segment of getStudentWork; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/getStudentWork/" + studentWorkId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentWorkResponse.class, httpResponseResultCallback);
    }

    /**
     * 作品审阅
     *
     * @param studentWorkId
     * @param coachEvaluate
     * @param evaluationEntry
     * @param workGrade
     * @param httpResponseResultCallback
     */
    public void homeworkReview(
            String studentWorkId,
            String coachEvaluate,
            String evaluationEntry,
            String workGrade,
            HttpEngine.HttpResponseResultCallback<HttpResponse.homeworkReviewResponse> httpResponseResultCallback) {
        // The review body carries coachEvaluate, evaluationEntry, studentWorkId and workGrade, all
        // as strings. evaluationEntry is a single string even if it holds several entries.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coachEvaluate", coachEvaluate);
        jsonObject.addProperty("evaluationEntry", evaluationEntry);
        jsonObject.addProperty("studentWorkId", studentWorkId);
        jsonObject.addProperty("workGrade", workGrade);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentWork/homeworkReview")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.homeworkReviewResponse.class, httpResponseResultCallback);
    }

    /**
     * 安排课程
     *
     * @param venueId
     * @param arrangingWay
     * @param classId
     * @param studentIds
     * @param beginTeacherId
     * @param courserSubjectId
     * @param classroomId
     * @param courseScheduleStartTime
     * @param courseScheduleEndTime
     * @param classTime
     * @param httpResponseResultCallback
     */
    public void addClassCourse(
            String venueId,
            int arrangingWay,
            String classId,
            String studentIds,
            String beginTeacherId,
            String courserSubjectId,
            String classroomId,
            String courseScheduleStartTime,
            String courseScheduleEndTime,
            List<WeeklyInfo> classTime,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addClassCourseResponse> httpResponseResultCallback) {
        // Scheduling request. The scalar fields are added first, then an optional nested classTime
        // array.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        // arrangingWay is converted to text, so 2 is sent as "2".
        jsonObject.addProperty("arrangingWay", arrangingWay + "");
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("studentIds", studentIds);
        jsonObject.addProperty("classroomId", classroomId);
        jsonObject.addProperty("courseScheduleStartTime", courseScheduleStartTime);
        jsonObject.addProperty("courseScheduleEndTime", courseScheduleEndTime);
        // classTime is added only when the list is non-null and non-empty. A null list and an
        // empty list both leave the key out entirely rather than sending null or [], so the server
        // sees the same body for either.
        if (classTime != null && classTime.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            // Each WeeklyInfo becomes its own object carrying only classBeginTime and
            // classEndTime, kept in list order. Two entries yield "classTime":[{...},{...}].
            for (WeeklyInfo dailyInfo : classTime) {
                JsonObject weeklyObjectOne = new JsonObject();
                weeklyObjectOne.addProperty("classBeginTime", dailyInfo.getClassBeginTime());
                weeklyObjectOne.addProperty("classEndTime", dailyInfo.getClassEndTime());
                jsonArray.add(weeklyObjectOne);
            }
            // Added as a JsonArray, so it serializes as a real nested JSON array rather than as a
            // quoted string.
            jsonObject.add("classTime", jsonArray);
        }
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/addClassCourse")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addClassCourseResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页获取上课列表
     *
     * @param venueId
     * @param courserSubjectId
     * @param beginTeacherId
     * @param classId
     * @param isBegin
     * @param startTime
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getClassCoursePageList(
            String venueId,
            String courserSubjectId,
            String beginTeacherId,
            String classId,
            String isBegin,
            String startTime,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassCoursePageListResponse> httpResponseResultCallback) {
        // Paged lesson list. isBegin and startTime are strings sent as given, and the page numbers
        // are converted to strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("isBegin", isBegin);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getClassCoursePageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassCoursePageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取老师全部的排课
     *
     * @param venueId
     * @param beginTeacherId
     * @param queryTime
     * @param httpResponseResultCallback
     */
    public void getTeacherClassCourse(
            String venueId,
            String beginTeacherId,
            String queryTime,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getTeacherClassCourseResponse> httpResponseResultCallback) {
        // Gets one teacher's schedule at a venue for queryTime. All three values are sent as
        // strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("queryTime", queryTime);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getTeacherClassCourse")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getTeacherClassCourseResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除排课课程
     * @param classCourseId
     * @param httpResponseResultCallback
     */
    public void deleteClassCourse(
            String classCourseId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteClassCourseResponse> httpResponseResultCallback) {
        // The lesson id is appended to the deleteClassCourse path; the body is "{}".
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/deleteClassCourse/" + classCourseId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.deleteClassCourseResponse.class, httpResponseResultCallback);
    }


    /**
     * 添加体测
     * @param studentId
     * @param studentName
     * @param studentAge
     * @param studentSex
     * @param grade
     * @param fiftyMeters
     * @param fourHundredMeters
     * @param ropeSkipping
     * @param seatBodyFront
     * @param sitUp
     * @param standingBroadJump
     * @param vitalCapacity
     * @param studentWeight
     * @param studentHeight
     * @param httpResponseResultCallback
     */
    public void addHealthReport(
            String studentId,
            String studentName,
            String studentAge,
            String studentSex,
            String grade,
            String fiftyMeters,
            String fourHundredMeters,
            String ropeSkipping,
            String seatBodyFront,
            String sitUp,
            String standingBroadJump,
            String vitalCapacity,
            String studentWeight,
            String studentHeight,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addHealthReportResponse> httpResponseResultCallback) {
        // Fourteen strings, including the measurement values, sent unparsed, so "150.5" stays
        // "150.5". studentSex is a String here, so it goes out as a JSON string, unlike the int
        // studentSex in addStudent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("studentName", studentName);
        jsonObject.addProperty("studentAge", studentAge);
        jsonObject.addProperty("studentSex", studentSex);
        jsonObject.addProperty("grade", grade);
        jsonObject.addProperty("fiftyMeters", fiftyMeters);
        jsonObject.addProperty("fourHundredMeters", fourHundredMeters);
        jsonObject.addProperty("ropeSkipping", ropeSkipping);
        jsonObject.addProperty("seatBodyFront", seatBodyFront);
        jsonObject.addProperty("sitUp", sitUp);
        jsonObject.addProperty("standingBroadJump", standingBroadJump);
        jsonObject.addProperty("vitalCapacity", vitalCapacity);
        jsonObject.addProperty("studentWeight", studentWeight);
        jsonObject.addProperty("studentHeight", studentHeight);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/healthReport/addHealthReport")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addHealthReportResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取体测信息
     * @param studentId
     * @param httpResponseResultCallback
     */
    public void getHealthReport(
            String studentId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getHealthReportResponse> httpResponseResultCallback) {
        // The path is getHealthReportCoach/{studentId} under the business service prefix, not
        // coach/app.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/healthReport/getHealthReportCoach/" + studentId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getHealthReportResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取学员合同分页列表
     * @param venueId
     * @param keyWord
     * @param isRemind
     * @param warningClassHour
     * @param warningSurplusDays
     * @param httpResponseResultCallback
     */
    public void getStudentContractPageList(
            String venueId,
            String keyWord,
            int isRemind,
            int warningClassHour,
            int warningSurplusDays,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentContractPageListResponse> httpResponseResultCallback) {
        // isRemind, warningClassHour and warningSurplusDays are ints converted to text, so 7
        // becomes "7".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("warningClassHour", warningClassHour + "");
        jsonObject.addProperty("warningSurplusDays", warningSurplusDays + "");
        jsonObject.addProperty("isRemind", isRemind + "");
        // The paging is fixed to page "1" with size "1000", whatever the caller wants.
        jsonObject.addProperty("pageIndex", "1");
        jsonObject.addProperty("pageSize", "1000");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentContract/getStudentContractPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentContractPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 提醒续费
     * @param contractIds
     * @param httpResponseResultCallback
     */
    public void putEarlyWarningRemind(
            String contractIds,
            HttpEngine.HttpResponseResultCallback<HttpResponse.putEarlyWarningRemindResponse> httpResponseResultCallback) {
        // contractIds is a single string, so several contracts must already be joined into it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contractIds", contractIds);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentContract/putEarlyWarningRemind")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.putEarlyWarningRemindResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取学员积分分页列表
     * @param venueId
     * @param keyWord
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getStudentScorePageList(
            String venueId,
            String keyWord,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentScorePageListResponse> httpResponseResultCallback) {
        // Paged score list filtered by venueId and keyWord.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("keyWord", keyWord);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/studentScore/getStudentScorePageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentScorePageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加奖惩记录
     * @param businessId
     * @param codeIds
     * @param httpResponseResultCallback
     */
    public void addUserEntry(
            String businessId,
            String codeIds,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addUserEntryResponse> httpResponseResultCallback) {
        // Sends businessId and codeIds; several codes must be combined into the one codeIds
        // string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("codeIds", codeIds);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        // The path segment AddUserEntry starts with a capital A, unlike deleteUserEntry. OkHttp
        // sends path casing unchanged, so it is kept as written.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/AddUserEntry")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addUserEntryResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除奖惩记录
     * @param businessId
     * @param codeIds
     * @param httpResponseResultCallback
     */
    public void deleteUserEntry(
            String businessId,
            String codeIds,
            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteUserEntryResponse> httpResponseResultCallback) {
        // Uses the same body shape as addUserEntry: businessId and codeIds as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("codeIds", codeIds);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        // The path ends with a slash and nothing is appended. The ids to delete travel only in the
        // body.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/deleteUserEntry/")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.deleteUserEntryResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取奖惩列表
     * @param businessId
     * @param status
     * @param type
     * @param httpResponseResultCallback
     */
    public void getEntryManagement(
            String businessId,
            int status,
            int type,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getEntryManagementResponse> httpResponseResultCallback) {
        // status and type are ints converted to text, so 0 and 1 are sent as "0" and "1".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("status", status + "");
        jsonObject.addProperty("type", type + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/getEntryManagement")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getEntryManagementResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取奖励详情
     * @param awardEntryId
     * @param httpResponseResultCallback
     */
    public void getAwardEntryById(
            String awardEntryId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getAwardEntryByIdResponse> httpResponseResultCallback) {
        // The award entry id goes in the path; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/getAwardEntryById/" + awardEntryId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getAwardEntryByIdResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取惩罚详情
     * @param punishmentEntryId
     * @param httpResponseResultCallback
     */
    public void getPunishmentEntryById(
            String punishmentEntryId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getPunishmentEntryByIdResponse> httpResponseResultCallback) {
        // Same shape as getAwardEntryById, but uses the punishment path and response class.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/getPunishmentEntryById/" + punishmentEntryId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getPunishmentEntryByIdResponse.class, httpResponseResultCallback);
    }

    /**
     * 选择项完成调用
     * @param venueId
     * @param studentId
     * @param entryPoints
     * @param httpResponseResultCallback
     */
    public void entryChooseComplete(
            String venueId,
            String studentId,
            int entryPoints,
            HttpEngine.HttpResponseResultCallback<HttpResponse.entryChooseCompleteResponse> httpResponseResultCallback) {
        // entryPoints is converted to text, so -5 is sent as "-5" and 10 as "10".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("entryPoints", entryPoints + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/basicAwardDictionary/entryChooseComplete")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.entryChooseCompleteResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取积分记录分页列表
     * @param venueId
     * @param queryTime
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getScoreRecordPageList(
            String venueId,
            String queryTime,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getScoreRecordPageListResponse> httpResponseResultCallback) {
        // Paged score records filtered by venueId and queryTime.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("queryTime", queryTime);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/scoreRecord/getScoreRecordPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getScoreRecordPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 生成缴费纪录
     * @param venueId
     * @param payer
     * @param payItems
     * @param modePayment
     * @param chargeAmount
     * @param remark
     * @param httpResponseResultCallback
     */
    public void addPaymentRecords(
            String venueId,
            String payer,
            String payItems,
            String modePayment,
            String chargeAmount,
            String remark,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addPaymentRecordsResponse> httpResponseResultCallback) {
        // chargeAmount is a string, so the amount goes out exactly as the caller formatted it:
        // "99.00" stays "99.00", with no rounding or parsing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("payer", payer);
        jsonObject.addProperty("payItems", payItems);
        jsonObject.addProperty("modePayment", modePayment);
        jsonObject.addProperty("chargeAmount", chargeAmount);
        jsonObject.addProperty("remark", remark);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShopOrder/addPaymentRecords")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addPaymentRecordsResponse.class, httpResponseResultCallback);
    }

    /**
     * 发送消息
     * @param venueId
     * @param releaseWay
     * @param senderId
     * @param receivePersonIds
     * @param noticeTitle
     * @param noticeReleaseContent
     * @param httpResponseResultCallback
     */
    public void sendMessageRecord(
            String venueId,
            int releaseWay,
            String senderId,
            String receivePersonIds,
            String noticeTitle,
            String noticeReleaseContent,
            HttpEngine.HttpResponseResultCallback<HttpResponse.sendMessageRecordResponse> httpResponseResultCallback) {
        // releaseWay is an int converted to text. receivePersonIds is a single string holding all
        // recipients.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("releaseWay", releaseWay + "");
        jsonObject.addProperty("receivePersonIds", receivePersonIds);
        jsonObject.addProperty("senderId", senderId);
        jsonObject.addProperty("noticeTitle", noticeTitle);
        jsonObject.addProperty("noticeReleaseContent", noticeReleaseContent);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/noticeIssued/sendMessageRecord")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.sendMessageRecordResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取缴费记录
     * @param venueId
     * @param keyWord
     * @param queryStatus
     * @param orderType
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getBaseShopOrderPageList(
            String venueId,
            String keyWord,
            String queryStatus,
            String orderType,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopOrderPageListResponse> httpResponseResultCallback) {
        // Paged order query with four filters and string page numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("keyWord", keyWord);
        // queryStatus and orderType are already Strings, so prefixing "" changes nothing for real
        // values. It does turn null into the four-letter text "null", so a missing filter is sent
        // as "queryStatus":"null", not JSON null.
        jsonObject.addProperty("queryStatus", "" + queryStatus);
        jsonObject.addProperty("orderType", "" + orderType);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShopOrder/getBaseShopOrderPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseShopOrderPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取订单详情
     * @param baseShopOrderId
     * @param httpResponseResultCallback
     */
    public void getBaseShopOrder(
            String baseShopOrderId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopOrderResponse> httpResponseResultCallback) {
        // The order id is the final path segment of getBaseShopOrder.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShopOrder/getBaseShopOrder/" + baseShopOrderId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseShopOrderResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取今日课程列表
     * @param venueId
     * @param type
     * @param keyWord
     * @param beginTeacherId
     * @param httpResponseResultCallback
     */
    public void getTodayCourseList(
            String venueId,
            String type,
            String keyWord,
            String beginTeacherId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getTodayCourseListResponse> httpResponseResultCallback) {
        // Today's lessons filtered by venueId, type, keyWord and beginTeacherId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("keyWord", keyWord);
        // beginTeacherId is a String, so appending "" matters only for null: a null id is sent as
        // the text "null", while a null type or keyWord becomes JSON null.
        jsonObject.addProperty("beginTeacherId", beginTeacherId + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getTodayCourseList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getTodayCourseListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取签到信息
     * @param classCourseId
     * @param httpResponseResultCallback
     */
    public void getCheckData(
            String classCourseId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCheckDataResponse> httpResponseResultCallback) {
        // The lesson id goes in the getCheckData path; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getCheckData/" + classCourseId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCheckDataResponse.class, httpResponseResultCallback);
    }

    /**
     * 批量添加学员签到
     * @param checkStatus
     * @param classCourseId
     * @param studentIds
     * @param remark
     * @param preinstallNumber
     * @param httpResponseResultCallback
     */
    public void addCheckRecord(
            String checkStatus,
            String classCourseId,
            String studentIds,
            String remark,
            String preinstallNumber,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addCheckRecordResponse> httpResponseResultCallback) {
        // Batch check-in. studentIds is a single string naming the students, and one checkStatus,
        // remark and preinstallNumber go with them in the same body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("checkStatus", checkStatus);
        jsonObject.addProperty("classCourseId", classCourseId);
        // clockWay is fixed to "1" for every call from this method.
        jsonObject.addProperty("clockWay", "1");
        jsonObject.addProperty("studentIds", studentIds);
        jsonObject.addProperty("preinstallNumber", preinstallNumber);
        jsonObject.addProperty("remark", remark);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/checkRecord/addCheckRecord")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addCheckRecordResponse.class, httpResponseResultCallback);
    }

    /**
     * 完课
     * @param classAwayNumber
     * @param classCourseId
     * @param httpResponseResultCallback
     */
    public void finishClass(
            String classAwayNumber,
            String classCourseId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.finishClassResponse> httpResponseResultCallback) {
        // Both classAwayNumber and classCourseId are strings, so the number is sent in whatever
        // text form the caller built.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classAwayNumber", classAwayNumber);
        jsonObject.addProperty("classCourseId", classCourseId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/checkRecord/finishClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.finishClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 新增课后点评
     * @param businessId
     * @param bonusPoints
     * @param checkIds
     * @param evaluationEntry
     * @param reviewContent
     * @param starLevel
     * @param httpResponseResultCallback
     */
    public void addReviewAfterClass(
            String businessId,
            String bonusPoints,
            String checkIds,
            String evaluationEntry,
            String reviewContent,
            String starLevel,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addReviewAfterClassResponse> httpResponseResultCallback) {
        // Post-class review. checkIds is one combined string, and bonusPoints and starLevel are
        // sent as strings without parsing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        jsonObject.addProperty("bonusPoints", bonusPoints);
        jsonObject.addProperty("checkIds", checkIds);
        jsonObject.addProperty("evaluationEntry", evaluationEntry);
        jsonObject.addProperty("reviewContent", reviewContent);
        jsonObject.addProperty("starLevel", starLevel);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/reviewAfterClass/addReviewAfterClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addReviewAfterClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页获取课后点评记录列表
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getReviewAfterClassPageList(
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getReviewAfterClassPageListResponse> httpResponseResultCallback) {
        // Sends only the paging fields; no venue or teacher filter is included.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/reviewAfterClass/getReviewAfterClassPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getReviewAfterClassPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取课后点评详情
     * @param reviewAfterClassId
     * @param httpResponseResultCallback
     */
    public void getReviewAfterClass(
            String reviewAfterClassId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getReviewAfterClassResponse> httpResponseResultCallback) {
        // The review id is the path segment of getReviewAfterClass.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/reviewAfterClass/getReviewAfterClass/" + reviewAfterClassId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getReviewAfterClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取学员回复列表
     * @param coachId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void geyExaminesReplyList(
            String coachId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.geyExaminesReplyListResponse> httpResponseResultCallback) {
        // Sends coachId plus paging. The method name and the path both use the spelling
        // geyExaminesReplyList, and the path must stay spelled that way.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coachId", coachId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/reviewAfterClass/geyExaminesReplyList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.geyExaminesReplyListResponse.class, httpResponseResultCallback);
    }

    /**
     * 分页查询商品列表
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getBaseShopPageList(
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopPageListResponse> httpResponseResultCallback) {
        // Sends only paging, with both numbers as strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShop/getBaseShopPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseShopPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加商品
     * @param venueId
     * @param issuerId
     * @param shopName
     * @param shopOriginalPrice
     * @param shopDiscountPrice
     * @param isTrialClass
     * @param classNumber
     * @param shopDuration
     * @param curriculumTime
     * @param shopMainGraph
     * @param httpResponseResultCallback
     */
    public void addBaseShop(
            String venueId,
            String issuerId,
            String shopName,
            String shopOriginalPrice,
            String shopDiscountPrice,
            String isTrialClass,
            String classNumber,
            String shopDuration,
            String curriculumTime,
            String shopMainGraph,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addBaseShopResponse> httpResponseResultCallback) {
        // Product fields are copied as strings. The prices and classNumber go out exactly as
        // given, without numeric checks.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("issuerId", issuerId);
        jsonObject.addProperty("shopName", shopName);
        jsonObject.addProperty("shopOriginalPrice", shopOriginalPrice);
        jsonObject.addProperty("shopDiscountPrice", shopDiscountPrice);
        jsonObject.addProperty("isTrialClass", isTrialClass);
        jsonObject.addProperty("classNumber", classNumber);
        jsonObject.addProperty("shopDuration", shopDuration);
        jsonObject.addProperty("curriculumTime", curriculumTime);
        // shopSign is fixed to "1" for every product added here.
        jsonObject.addProperty("shopSign", "1");
        jsonObject.addProperty("shopMainGraph", shopMainGraph);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShop/addBaseShop")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addBaseShopResponse.class, httpResponseResultCallback);
    }

    /**
     * 删除商品
     * @param shopId
     * @param httpResponseResultCallback
     */
    public void deleteBaseShop(
            String shopId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.deleteBaseShopResponse> httpResponseResultCallback) {
        // The product id goes in the deleteBaseShop path; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShop/deleteBaseShop/" + shopId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.deleteBaseShopResponse.class, httpResponseResultCallback);
    }

    /**
     * 切换产品是否对外
     * @param shopId
     * @param shopOnline
     * @param httpResponseResultCallback
     */
    public void putShopOnline(
            String shopId,
            String shopOnline,
            HttpEngine.HttpResponseResultCallback<HttpResponse.putShopOnlineResponse> httpResponseResultCallback) {
        // shopOnline is sent as the caller's string, with no conversion from a boolean or int.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("shopId", shopId);
        jsonObject.addProperty("shopOnline", shopOnline);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseShop/putShopOnline")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.putShopOnlineResponse.class, httpResponseResultCallback);
    }

    /**
     * 老师的班级排课全部统计(总）
     * @param queryTime
     * @param beginTeacherId
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getClassStatisticsList(
            String queryTime,
            String beginTeacherId,
            String venueId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsListResponse> httpResponseResultCallback) {
        // Paged summary statistics filtered by queryTime, beginTeacherId and venueId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("queryTime", queryTime);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getClassStatisticsList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassStatisticsListResponse.class, httpResponseResultCallback);
    }

    /**
     * 老师的班级排课全部统计分页列表（明细）
     * @param queryTime
     * @param beginTeacherId
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getClassStatisticsDayList(
            String queryTime,
            String beginTeacherId,
            String venueId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsDayListResponse> httpResponseResultCallback) {
        // Same keys and order as getClassStatisticsList; only the path and the response class
        // differ.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("queryTime", queryTime);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getClassStatisticsDayList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassStatisticsDayListResponse.class, httpResponseResultCallback);
    }

    /**
     * 统计详情
     * @param classCourseId
     * @param httpResponseResultCallback
     */
    public void getClassStatisticsDayDetail(
            String classCourseId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsDayDetailResponse> httpResponseResultCallback) {
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        // The method is named getClassStatisticsDayDetail, but the path is
        // getClassStatisticsDetail/{classCourseId}.
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/classCourse/getClassStatisticsDetail/" + classCourseId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getClassStatisticsDayDetailResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加银行卡
     * @param cardHolderName
     * @param cardHolderIdCard
     * @param bankcardNo
     * @param mobile
     * @param httpResponseResultCallback
     */
    public void addBaseBankcard(
            String cardHolderName,
            String cardHolderIdCard,
            String bankcardNo,
            String mobile,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addBaseBankcardResponse> httpResponseResultCallback) {
        // Four card-holder fields copied unchanged into the JSON body. No formatting or masking is
        // applied here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cardHolderName", cardHolderName);
        jsonObject.addProperty("cardHolderIdCard", cardHolderIdCard);
        jsonObject.addProperty("bankcardNo", bankcardNo);
        jsonObject.addProperty("mobile", mobile);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseBankcard/addBaseBankcard")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addBaseBankcardResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取银行卡分页列表
     * @param httpResponseResultCallback
     */
    public void getBaseBankcardPageList(
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseBankcardPageListResponse> httpResponseResultCallback) {
        // The paging is fixed to page "1" with size "1000"; the method takes no filters.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", "1");
        jsonObject.addProperty("pageSize", "1000");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseBankcard/getBaseBankcardPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseBankcardPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取请假列表
     * @param venueId
     * @param auditStatus
     * @param leavePersonId
     * @param teacherId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getLeaveRecordPageList(
            String venueId,
            String auditStatus,
            String leavePersonId,
            String teacherId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getLeaveRecordPageListResponse> httpResponseResultCallback) {
        // Paged leave list filtered by venueId, auditStatus, leavePersonId and teacherId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("auditStatus", auditStatus);
        jsonObject.addProperty("leavePersonId", leavePersonId);
        jsonObject.addProperty("teacherId", teacherId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/leaveRecord/getLeaveRecordPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getLeaveRecordPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 审核请假
     * @param auditStatus
     * @param leaveRecordId
     * @param rejectionReason
     * @param httpResponseResultCallback
     */
    public void leaveApproval(
            String auditStatus,
            String leaveRecordId,
            String rejectionReason,
            HttpEngine.HttpResponseResultCallback<HttpResponse.leaveApprovalResponse> httpResponseResultCallback) {
        // Sends the record id, the new auditStatus and rejectionReason. A null reason is sent as
        // JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("leaveRecordId", leaveRecordId);
        jsonObject.addProperty("auditStatus", auditStatus);
        jsonObject.addProperty("rejectionReason", rejectionReason);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/leaveRecord/leaveApproval")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.leaveApprovalResponse.class, httpResponseResultCallback);
    }

    /**
     * 新增消课记录
     * @param venueId
     * @param eliminateClassType
     * @param venueName
     * @param classId
     * @param courserSubjectId
     * @param beginTeacherId
     * @param beginTeacherName
     * @param classAwayNumber
     * @param remark
     * @param studentIds
     * @param classBeginTime
     * @param classEndTime
     * @param httpResponseResultCallback
     */
    public void postEliminateClass(
            String venueId,
            String eliminateClassType,
            String venueName,
            String classId,
            String courserSubjectId,
            String beginTeacherId,
            String beginTeacherName,
            String classAwayNumber,
            String remark,
            String studentIds,
            String classBeginTime,
            String classEndTime,
            HttpEngine.HttpResponseResultCallback<HttpResponse.postEliminateClassResponse> httpResponseResultCallback) {
        // Twelve string fields, including the display names venueName and beginTeacherName,
        // written in the order of the calls below.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("venueName", venueName);
        jsonObject.addProperty("eliminateClassType", eliminateClassType);
        jsonObject.addProperty("classId", classId);
        jsonObject.addProperty("courserSubjectId", courserSubjectId);
        jsonObject.addProperty("beginTeacherId", beginTeacherId);
        jsonObject.addProperty("beginTeacherName", beginTeacherName);
        jsonObject.addProperty("classAwayNumber", classAwayNumber);
        jsonObject.addProperty("remark", remark);
        jsonObject.addProperty("studentIds", studentIds);
        jsonObject.addProperty("classBeginTime", classBeginTime);
        jsonObject.addProperty("classEndTime", classEndTime);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/check/checkRecord/postEliminateClass")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.postEliminateClassResponse.class, httpResponseResultCallback);
    }

    /**
     * 编辑用户头像
     * @param leaveRecordId
     * @param id
     * @param headPicture
     * @param httpResponseResultCallback
     */
    public void modifyPicture(
            String leaveRecordId,
            String id,
            String headPicture,
            HttpEngine.HttpResponseResultCallback<HttpResponse.modifyPictureResponse> httpResponseResultCallback) {
        // The body carries leaveRecordId, id and headPicture. It posts to modifyPicture under the
        // coachLogin controller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("leaveRecordId", leaveRecordId);
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("headPicture", headPicture);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachLogin/modifyPicture")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.modifyPictureResponse.class, httpResponseResultCallback);
    }

    /**
     * 根据教师id获取教师信息
     * @param coachId
     * @param httpResponseResultCallback
     */
    public void getCoachInfo(
            String coachId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachInfoResponse> httpResponseResultCallback) {
        // The coach id goes in the getCoachInfo path; the body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachInfo/getCoachInfo/" + coachId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCoachInfoResponse.class, httpResponseResultCallback);
    }

    /**
     * 更新个人签名
     * @param userId
     * @param remark
     * @param httpResponseResultCallback
     */
    public void updateCoachInfo(
            String userId,
            String remark,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateCoachInfoResponse> httpResponseResultCallback) {
        // Sends userId and remark to updateCoachInfo.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("remark", remark);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachInfo/updateCoachInfo")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateCoachInfoResponse.class, httpResponseResultCallback);
    }

    /**
     * 更新人脸信息
     * @param userId
     * @param isFace
     * @param faceSampleUrl
     * @param faceUrlFileId
     * @param httpResponseResultCallback
     */
    public void updateCoachFace(
            String userId,
            String isFace,
            String faceSampleUrl,
            String faceUrlFileId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.updateCoachInfoResponse> httpResponseResultCallback) {
        // Posts to the same updateCoachInfo path as updateCoachInfo and reuses
        // updateCoachInfoResponse, but sends isFace, faceSampleUrl and faceUrlFileId instead of
        // remark. isFace is a String here, so its text goes out unchanged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("faceSampleUrl", faceSampleUrl);
        jsonObject.addProperty("isFace", isFace);
        jsonObject.addProperty("faceUrlFileId", faceUrlFileId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachInfo/updateCoachInfo")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.updateCoachInfoResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取预约课程分页列表
     * @param venueId
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getBaseBookingLessonPageList(
            String venueId,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseBookingLessonPageListResponse> httpResponseResultCallback) {
        // Paged booking list for one venue.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/baseBookingLesson/getBaseBookingLessonPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseBookingLessonPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取钱包
     * @param walletId
     * @param httpResponseResultCallback
     */
    public void getBaseWallet(
            String walletId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseWalletResponse> httpResponseResultCallback) {
        // The wallet id goes in the getBaseWallet path under the withdraw controller.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/withdraw/getBaseWallet/" + walletId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBaseWalletResponse.class, httpResponseResultCallback);
    }

    /**
     * 提现申请
     * @param withdrawalPeopleId
     * @param withdrawMoney
     * @param withdrawAccount
     * @param httpResponseResultCallback
     */
    public void addWithdrawRecord(
            String withdrawalPeopleId,
            String withdrawMoney,
            String withdrawAccount,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addWithdrawRecordResponse> httpResponseResultCallback) {
        // Withdrawal request. withdrawMoney is a string sent exactly as formatted by the caller.
        JsonObject jsonObject = new JsonObject();
        // withdrawType is fixed to "3" for every request from this method.
        jsonObject.addProperty("withdrawType", "3");
        jsonObject.addProperty("withdrawMoney", withdrawMoney);
        jsonObject.addProperty("withdrawAccount", withdrawAccount);
        jsonObject.addProperty("withdrawalPeopleId", withdrawalPeopleId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/withdraw/addWithdrawRecord")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addWithdrawRecordResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取账单
     * @param queryTime
     * @param type
     * @param httpResponseResultCallback
     */
    public void getBillingList(
            String queryTime,
            String type,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getBillingListResponse> httpResponseResultCallback) {
        // Both queryTime and type are strings sent without conversion.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("queryTime", queryTime);
        jsonObject.addProperty("type", type);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/withdraw/getBillingList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getBillingListResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加人脸识别实体
     * @param entityId
     * @param imageUrl
     * @param downloadUrl
     * @param labels
     * @param httpResponseResultCallback
     */
    public void addFaceEntity(
            String entityId,
            String imageUrl,
            String downloadUrl,
            String labels,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addFaceEntityResponse> httpResponseResultCallback) {
        // Posts under the face/recognition service prefix rather than coach/app. All four values
        // are strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("entityId", entityId);
        jsonObject.addProperty("imageUrl", imageUrl);
        jsonObject.addProperty("downloadUrl", downloadUrl);
        jsonObject.addProperty("labels", labels);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/face/recognition/addFaceEntity")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addFaceEntityResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取当前场馆数据
     * @param venueId
     * @param addFaceEntityResponseResultCallback
     */
    public void getVenueDataReport(String venueId,
                                   HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueDataReportResponse> addFaceEntityResponseResultCallback) {
        // The callback parameter is named addFaceEntityResponseResultCallback, but its type is the
        // getVenueDataReportResponse callback. venueId travels in the path.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/dataReport/getVenueDataReport/" + venueId)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getVenueDataReportResponse.class, addFaceEntityResponseResultCallback);
    }

    /**
     * 获取参数配置表
     * @param businessCode
     * @param httpResponseResultCallback
     */
    public void getConfigByBusinessCode(
            String businessCode,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getConfigByBusinessCodeResponse> httpResponseResultCallback) {
        // One-argument overload: businessCode goes in the getConfigByBusinessCode path and the
        // body is empty.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/parameterConfig/getConfigByBusinessCode/" + businessCode)
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getConfigByBusinessCodeResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取参数详情
     * @param businessCode
     * @param businessName
     * @param httpResponseResultCallback
     */
    public void getConfigByBusinessCode(
            String businessCode,
            String businessName,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getConfigByBusinessCodeResponse> httpResponseResultCallback) {
        // Two-argument overload that posts both values in the body to getConfigByCodeAndName. Both
        // overloads parse into getConfigByBusinessCodeResponse, so the argument count alone
        // decides which endpoint is called.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessCode", businessCode);
        jsonObject.addProperty("businessName", businessName);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/parameterConfig/getConfigByCodeAndName")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getConfigByBusinessCodeResponse.class, httpResponseResultCallback);
    }

    /**
     * 新增意见反馈
     * @param contactPhone
     * @param disposeFile
     * @param feedbackContent
     * @param httpResponseResultCallback
     */
    public void addFeedback(
            String contactPhone,
            String disposeFile,
            String feedbackContent,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addFeedbackResponse> httpResponseResultCallback) {
        // disposeFile is passed as a string, so any file reference must already be in the form the
        // caller intends to send.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contactPhone", contactPhone);
        jsonObject.addProperty("disposeFile", disposeFile);
        jsonObject.addProperty("feedbackContent", feedbackContent);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/business/feedback/addFeedback")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addFeedbackResponse.class, httpResponseResultCallback);
    }

    /**
     *  学生年龄段
     * @param httpResponseResultCallback
     */
    public void getStudentAge(HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAgeResponse> httpResponseResultCallback) {
        // Report with no filters: an empty body under the coachReport controller.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentAge")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentAgeResponse.class, httpResponseResultCallback);
    }

    /**
     *  学生性别
     * @param httpResponseResultCallback
     */
    public void getStudentSex(HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentSexResponse> httpResponseResultCallback) {
        // Same empty-body shape as getStudentAge; only the path and response class differ.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentSex")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentSexResponse.class, httpResponseResultCallback);
    }

    /**
     *  学生分析
     * @param httpResponseResultCallback
     */
    public void getStudentAnalyse(HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAnalyseResponse> httpResponseResultCallback) {
        // Empty body; parsed into getStudentAnalyseResponse.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentAnalyse")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentAnalyseResponse.class, httpResponseResultCallback);
    }

    /**
     *  学员积分
     * @param httpResponseResultCallback
     */
    public void getStudentIntegral(HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentIntegralResponse> httpResponseResultCallback) {
        // Empty body; parsed into getStudentIntegralResponse.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentIntegral")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentIntegralResponse.class, httpResponseResultCallback);
    }

    /**
     *  学生考勤
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getStudentAttendance(
            String type,
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAttendanceResponse>
                    httpResponseResultCallback) {
        // Belongs to the group of coachReport requests whose body is exactly
        // {"type":...,"venueId":...} as strings; only the path and response class vary.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentAttendance")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentAttendanceResponse.class, httpResponseResultCallback);
    }

    /**
     *  教务主要数据
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getCoachReportMainEducational(
            String type,
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachReportMainEducationalResponse> httpResponseResultCallback) {
        // Same type and venueId body; posts to getCoachReportMainEducational.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getCoachReportMainEducational")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCoachReportMainEducationalResponse.class, httpResponseResultCallback);
    }

    /**
     *  学生作品统计
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getStudentWorkTj(
            String type,
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkTjResponse> httpResponseResultCallback) {
        // Same type and venueId body; parsed into getStudentWorkTjResponse.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getStudentWorkTj")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStudentWorkTjResponse.class, httpResponseResultCallback);
    }
    /**
     *  教练作品统计
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getCoachWork(
            String type,
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachWorkResponse> httpResponseResultCallback) {
        // Same type and venueId body; posts to getCoachWork.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getCoachWork")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getCoachWorkResponse.class, httpResponseResultCallback);
    }


    /**
     * 财务收入
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getFinanceIncome(
            String type,
            String venueId,
             HttpEngine.HttpResponseResultCallback<HttpResponse.getFinanceIncomeResponse> httpResponseResultCallback) {
        // Same type and venueId body; parsed into getFinanceIncomeResponse.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getFinanceIncome")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getFinanceIncomeResponse.class, httpResponseResultCallback);
    }

    /**
     *  下单数
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getMakeOrder(String type,
                             String venueId,HttpEngine.HttpResponseResultCallback<HttpResponse.getMakeOrderResponse> httpResponseResultCallback) {
        // Same type and venueId body; posts to getMakeOrder.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getMakeOrder")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getMakeOrderResponse.class, httpResponseResultCallback);
    }

    /**
     * 下单金额
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getOrderMoney(
            String type,
            String venueId,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getOrderMoneyResponse> httpResponseResultCallback) {
        // Same type and venueId body; parsed into getOrderMoneyResponse.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getOrderMoney")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getOrderMoneyResponse.class, httpResponseResultCallback);
    }

    /**
     * 订单总数
     * @param type
     * @param venueId
     * @param httpResponseResultCallback
     */
    public void getOrderTotal(String type,
                              String venueId,
                              HttpEngine.HttpResponseResultCallback<HttpResponse.getOrderTotalResponse> httpResponseResultCallback) {
        // Same type and venueId body; posts to getOrderTotal.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("venueId", venueId);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/coachReport/getOrderTotal")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getOrderTotalResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取员工考勤月度分页记录
     * @param teacherId
     * @param venueId
     * @param attendanceMonth
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getStaffCheckRecordMonthPageList(
            String teacherId,
            String venueId,
            String attendanceMonth,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStaffCheckRecordMonthPageListResponse> httpResponseResultCallback) {
        // Paged monthly staff attendance. attendanceMonth is passed as given, so its format is the
        // caller's.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teacherId", teacherId);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("attendanceMonth", attendanceMonth);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/staffCheckRecord/getStaffCheckRecordMonthPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStaffCheckRecordMonthPageListResponse.class, httpResponseResultCallback);
    }

    /**
     * 获取员工考勤每日分页记录
     * @param teacherId
     * @param venueId
     * @param attendanceMonth
     * @param pageIndex
     * @param pageSize
     * @param httpResponseResultCallback
     */
    public void getStaffCheckRecordDayPageList(
            String teacherId,
            String venueId,
            String attendanceMonth,
            int pageIndex,
            int pageSize,
            HttpEngine.HttpResponseResultCallback<HttpResponse.getStaffCheckRecordDayPageListResponse> httpResponseResultCallback) {
        // Same keys and order as the monthly query; only the path and response class differ.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teacherId", teacherId);
        jsonObject.addProperty("venueId", venueId);
        jsonObject.addProperty("attendanceMonth", attendanceMonth);
        jsonObject.addProperty("pageIndex", pageIndex + "");
        jsonObject.addProperty("pageSize", pageSize + "");
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/staffCheckRecord/getStaffCheckRecordDayPageList")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getStaffCheckRecordDayPageListResponse.class, httpResponseResultCallback);
    }


    /**
     * 获取打卡状态
     * @param httpResponseResultCallback
     */
    public void getViewStatus(HttpEngine.HttpResponseResultCallback<HttpResponse.getViewStatusResponse> httpResponseResultCallback) {
        // Status lookup with an empty body. Nothing identifying the staff member is added by this
        // method.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/staffCheckRecord/getViewStatus")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.getViewStatusResponse.class, httpResponseResultCallback);
    }

    /**
     * 添加员工打卡记录
     * @param currentPosition
     * @param httpResponseResultCallback
     */
    public void addStaffCheckRecord(String currentPosition,
            HttpEngine.HttpResponseResultCallback<HttpResponse.addStaffCheckRecordResponse> httpResponseResultCallback) {
        // currentPosition is a single string sent unchanged, so any coordinate formatting happens
        // before this call.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("currentPosition", currentPosition);
        RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
        Request request = new Request.Builder()
                .url("http://203.0.113.10:9999/coach/app/staffCheckRecord/addStaffCheckRecord")
                .post(requestBody).build();
        mHttpEngine.request(request, HttpResponse.addStaffCheckRecordResponse.class, httpResponseResultCallback);
    }
}
