/*
 * Declares every backend call the app makes. Retrofit builds the implementation at runtime, and
 * each method returns an Observable that sends nothing until it is subscribed. @FormUrlEncoded
 * POSTs put @Field and @FieldMap values in a form body, and GETs put @Query values in the URL.
 * Several paths are reached through more than one method (user/sendCode, user/edit,
 * meeting/mineDetail, sign/detail, sign/ticketUrl, collection/delete, sheet/info), so a change to
 * a path has to be made in each of them.
 */
package com.melrovan.meeting.api.service;

import com.melrovan.meeting.api.models.AccountListResponse;
import com.melrovan.meeting.api.models.AccountMoneyResponse;
import com.melrovan.meeting.api.models.AuthenticateCompanyResponse;
import com.melrovan.meeting.api.models.AuthenticateCompanyResultResponse;
import com.melrovan.meeting.api.models.CheckTicketResponse;
import com.melrovan.meeting.api.models.CityListResponse;
import com.melrovan.meeting.api.models.CollectListResponse;
import com.melrovan.meeting.api.models.CommentDetailListResponse;
import com.melrovan.meeting.api.models.ConferenceDetailResponse;
import com.melrovan.meeting.api.models.ConferenceListResponse;
import com.melrovan.meeting.api.models.ConferenceMineListResponse;
import com.melrovan.meeting.api.models.ConferenceMineResponse;
import com.melrovan.meeting.api.models.CreateMeetingResponse;
import com.melrovan.meeting.api.models.ExportExcelResponse;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.api.models.GroupMemberListResponse;
import com.melrovan.meeting.api.models.GrowthDetailResponse;
import com.melrovan.meeting.api.models.GuestListResponse;
import com.melrovan.meeting.api.models.MeetingSignInfoResponse;
import com.melrovan.meeting.api.models.MeetingTypeListResponse;
import com.melrovan.meeting.api.models.NoticeResponse;
import com.melrovan.meeting.api.models.OrderDetailListResponse;
import com.melrovan.meeting.api.models.OrderListResponse;
import com.melrovan.meeting.api.models.OrderThemeListResponse;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.api.models.SheetTemplateResponse;
import com.melrovan.meeting.api.models.SignInfoModelResponse;
import com.melrovan.meeting.api.models.SignSuccessResponse;
import com.melrovan.meeting.api.models.SignUpListResponse;
import com.melrovan.meeting.api.models.TicketCertificateResponse;
import com.melrovan.meeting.api.models.TicketUrlResponse;
import com.melrovan.meeting.api.models.UserDetailInfoResponse;
import com.melrovan.meeting.api.models.UserInfoDetailResponse;
import com.melrovan.meeting.api.models.UserInfoResponse;
import com.melrovan.meeting.api.models.UserLevelResponse;
import com.melrovan.meeting.api.models.UserListResponse;
import com.melrovan.meeting.api.models.WorkScheduleResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.chat.api.models.GroupNoticeResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's backend API (Retrofit 2, RxJava 1). Values that the callers already encode (Uri.encode or
 * URLEncoder.encode) are declared encoded, so the server reads the plain text after its one decode. The
 * token of the logged-in user goes in the "token" header (ApiProvider).
 */
public interface MeetingService {

    // ---- account ----

    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<BaseResponse> getVerificationCode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * Same path and fields as getVerificationCode; the meaning of type is decided by the server.
     */
    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<BaseResponse> sendVerificationCode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * No field is marked encoded, so Retrofit form-encodes code, mobile and type itself.
     */
    @FormUrlEncoded
    @POST("user/checkCode")
    Observable<BaseResponse> checkVerificationCode(@Field("code") String code, @Field("mobile") String mobile,
                                                   @Field("type") int type);

    /**
     * mobile, code and password go into the body exactly as passed. Raw text holding '&', '=' or
     * '+' would split or change the form, so the caller must encode it first.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<UserInfoResponse> register(@Field(value = "mobile", encoded = true) String mobile,
                                          @Field(value = "code", encoded = true) String code,
                                          @Field("role") int role,
                                          @Field(value = "password", encoded = true) String password);

    /**
     * Same path as the other register, but nothing is pre-encoded. Java picks this overload by its
     * nine String arguments, and the parameter username is sent under the key "mobile".
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<UserInfoResponse> register(@Field("mobile") String username, @Field("password") String password,
                                          @Field("code") String code, @Field("trueName") String trueName,
                                          @Field("corpName") String corpName, @Field("corpPost") String corpPost,
                                          @Field("email") String email, @Field("phone") String phone,
                                          @Field("address") String address);

    /**
     * username and password must arrive already encoded, while the int type is written by Retrofit
     * as decimal text.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserInfoResponse> login(@Field(value = "username", encoded = true) String username,
                                       @Field("type") int type,
                                       @Field(value = "password", encoded = true) String password);

    /**
     * mobile and password are pre-encoded; the new password goes in the "password" field.
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<UserInfoResponse> resetPassword(@Field(value = "mobile", encoded = true) String mobile,
                                               @Field("type") int type,
                                               @Field(value = "password", encoded = true) String password);

    /**
     * No user id is sent, so the account changed is the one whose token the request carries. Both
     * passwords must already be encoded.
     */
    @FormUrlEncoded
    @POST("user/changePassword")
    Observable<BaseResponse> changePassword(@Field(value = "oldPassword", encoded = true) String oldPassword,
                                            @Field(value = "newPassword", encoded = true) String newPassword);

    /**
     * A POST with no parameters and no form annotation, so Retrofit sends an empty body.
     */
    @POST("user/logout")
    Observable<BaseResponse> logout();

    /**
     * Different path and response type from getUserDetailInfo below.
     */
    @GET("user/info")
    Observable<UserInfoDetailResponse> userInfo();

    @GET("user/detail")
    Observable<UserDetailInfoResponse> getUserDetailInfo();

    @FormUrlEncoded
    @POST("user/edit")
    Observable<BaseResponse> editUserInfo(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Posts to a separate path from user/edit, with the same pre-encoding rule for the map.
     */
    @FormUrlEncoded
    @POST("user/editEnterprise")
    Observable<BaseResponse> editEnterpriseInfo(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Sends the same request as editUserInfo when given the same map.
     */
    @FormUrlEncoded
    @POST("user/edit")
    Observable<BaseResponse> updateProfile(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Reads how the company authentication request stands; sends no parameters.
     */
    @GET("user/authResult")
    Observable<AuthenticateCompanyResultResponse> authRequestResult();

    /**
     * Map entries are pre-encoded, and any null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("user/authenticate")
    Observable<AuthenticateCompanyResponse> authenticateCompany(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Takes no parameters; the user is the one whose token the request carries.
     */
    @GET("user/level")
    Observable<UserLevelResponse> getUserLevel();

    @GET("user/growth")
    Observable<GrowthDetailResponse> getGrowthDetail();

    /**
     * keyword is query-encoded by Retrofit. A null keyword is left out of the URL, and page and
     * pageSize drive paging.
     */
    @GET("user/list")
    Observable<UserListResponse> getUserList(@Query("keyword") String keyword, @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    /**
     * content must be pre-encoded, since Retrofit writes it as passed.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseResponse> submitFeedback(@Field(value = "content", encoded = true) String content);

    // ---- reference data ----

    @GET("city/list")
    Observable<CityListResponse> getCityList();

    /**
     * Parameterless reference list, like the city list above.
     */
    @GET("meeting/types")
    Observable<MeetingTypeListResponse> getMeetingTypes();

    /**
     * Gives the fields a sign-up form can ask for, which the choosing screen holds as
     * SignInfoModelObj.
     */
    @GET("meeting/signInfoModels")
    Observable<SignInfoModelResponse> getSignInfoModels();

    /**
     * Gives the templates a work sheet can start from, each a SheetTemplateObj.
     */
    @GET("sheet/templates")
    Observable<SheetTemplateResponse> getWorkSheetTemplates();

    // ---- conferences ----

    @GET("meeting/list")
    Observable<ConferenceListResponse> getConferenceList(@Query("time") String lastRequestTime,
                                                         @Query("keyword") String keyword,
                                                         @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Public detail of one meeting, by numeric id.
     */
    @GET("meeting/detail")
    Observable<ConferenceDetailResponse> getConferenceDetail(@Query("meetingId") int meetingId);

    /**
     * street, bgImg, registInfo and theme must arrive encoded. Place ids, times and cost are
     * written by Retrofit as text, so a cost of 12.5f goes as "12.5". Each descriptions entry is
     * added as a further field, and a key that matches a named field sends that name twice.
     */
    @FormUrlEncoded
    @POST("meeting/create")
    Observable<CreateMeetingResponse> createConference(@Field(value = "street", encoded = true) String street,
                                                       @Field("area") long areaId,
                                                       @Field(value = "bgImg", encoded = true) String bgImg,
                                                       @Field("city") long cityId,
                                                       @Field("cost") float cost,
                                                       @Field("deadlineTime") long deadlineTime,
                                                       @Field("endTime") long endTime,
                                                       @Field("meetingType") int meetingType,
                                                       @Field("prov") long provinceId,
                                                       @Field(value = "registInfo", encoded = true) String registInfo,
                                                       @Field("startTime") long startTime,
                                                       @Field(value = "theme", encoded = true) String theme,
                                                       @FieldMap(encoded = true) Map<String, String> descriptions);

    /**
     * Lists the user's own meetings; the server defines what each type value selects.
     */
    @GET("meeting/mine")
    Observable<ConferenceMineListResponse> getMineConferences(@Query("type") int type);

    /**
     * Same request as getConference and fetchConferenceDetail for the same id.
     */
    @GET("meeting/mineDetail")
    Observable<ConferenceMineResponse> getMyConference(@Query("meetingId") int meetingId);

    /**
     * Same path and response as getMyConference.
     */
    @GET("meeting/mineDetail")
    Observable<ConferenceMineResponse> getConference(@Query("meetingId") int meetingId);

    /**
     * Same path and response as getMyConference.
     */
    @GET("meeting/mineDetail")
    Observable<ConferenceMineResponse> fetchConferenceDetail(@Query("meetingId") int meetingId);

    /**
     * Posts only the meeting id; the reply carries no data beyond BaseResponse.
     */
    @FormUrlEncoded
    @POST("meeting/closeSignup")
    Observable<BaseResponse> requestSignupClose(@Field("meetingId") int meetingId);

    /**
     * Same shape as requestSignupClose, on the takeDown path.
     */
    @FormUrlEncoded
    @POST("meeting/takeDown")
    Observable<BaseResponse> requestConferenceDown(@Field("meetingId") int meetingId);

    /**
     * Retrofit adds the queries in parameter order, so the URL reads page, meetingId, pageSize.
     */
    @GET("meeting/participants")
    Observable<OrderDetailListResponse> getOrderParticipateMeetingList(@Query("page") int page,
                                                                       @Query("meetingId") int meetingId,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Unpaged, unlike getOrderParticipateMeetingList above.
     */
    @GET("meeting/signups")
    Observable<SignUpListResponse> getSignUpList(@Query("meetingId") int meetingId);

    /**
     * The response type is the only thing telling this apart from getSignUpList's request shape.
     */
    @GET("meeting/exportSignups")
    Observable<ExportExcelResponse> exportSignUpList(@Query("meetingId") int meetingId);

    /**
     * content is pre-encoded and meetingId is written as decimal text.
     */
    @FormUrlEncoded
    @POST("meeting/massMessage")
    Observable<BaseResponse> sendMassMessage(@Field("meetingId") int meetingId,
                                             @Field(value = "content", encoded = true) String content);

    // ---- comments and collections ----

    @GET("comment/list")
    Observable<CommentDetailListResponse> getCommentList(@Query("page") int page, @Query("meetingId") int meetingId,
                                                         @Query("pageSize") int pageSize);

    /**
     * content must arrive encoded, and meetingId ties the comment to its meeting.
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<BaseResponse> addComment(@Field(value = "content", encoded = true) String content,
                                        @Field("meetingId") int meetingId);

    /**
     * commentId and parentId are both sent as given; only content is pre-encoded.
     */
    @FormUrlEncoded
    @POST("comment/reply")
    Observable<BaseResponse> replyComment(@Field("commentId") int commentId,
                                          @Field(value = "content", encoded = true) String content,
                                          @Field("meetingId") int meetingId, @Field("parentId") int parentId);

    /**
     * Posts the meeting id to collection/add.
     */
    @FormUrlEncoded
    @POST("collection/add")
    Observable<BaseResponse> collectMeeting(@Field("meetingId") int meetingId);

    /**
     * Same request as deleteCollection.
     */
    @FormUrlEncoded
    @POST("collection/delete")
    Observable<BaseResponse> uncollectMeeting(@Field("meetingId") int meetingId);

    /**
     * Same path and field as uncollectMeeting.
     */
    @FormUrlEncoded
    @POST("collection/delete")
    Observable<BaseResponse> deleteCollection(@Field("meetingId") int meetingId);

    /**
     * No paging parameters; the whole collection comes back in one response.
     */
    @GET("collection/list")
    Observable<CollectListResponse> getCollections();

    // ---- sign-up, tickets and orders ----

    @GET("sign/fields")
    Observable<MeetingSignInfoResponse> getMeetingSignInfo(@Query("meetingId") int meetingId);

    /**
     * signInfoJson goes into the form as passed, so the caller must encode it.
     */
    @FormUrlEncoded
    @POST("sign/submit")
    Observable<PostSignInfoResponse> postSignInfo(@Field("meetingId") int meetingId,
                                                  @Field(value = "signInfo", encoded = true) String signInfoJson);

    /**
     * Uses sign/status, unlike the two sign/detail methods below.
     */
    @GET("sign/status")
    Observable<SignSuccessResponse> checkSignSuccess(@Query("meetingId") int meetingId);

    /**
     * Same request as getSignDetail.
     */
    @GET("sign/detail")
    Observable<SignSuccessResponse> fetchSignSuccess(@Query("meetingId") int meetingId);

    /**
     * Same path and response as fetchSignSuccess.
     */
    @GET("sign/detail")
    Observable<SignSuccessResponse> getSignDetail(@Query("meetingId") int meetingId);

    /**
     * Same request as getTicketUrl.
     */
    @GET("sign/ticketUrl")
    Observable<TicketUrlResponse> fetchTicketUrl(@Query("meetingId") int meetingId);

    /**
     * Same path and response as fetchTicketUrl.
     */
    @GET("sign/ticketUrl")
    Observable<TicketUrlResponse> getTicketUrl(@Query("meetingId") int meetingId);

    /**
     * status filters the list; its values are the server's.
     */
    @GET("ticket/list")
    Observable<TicketCertificateResponse> getTicketCertificates(@Query("status") int status);

    /**
     * ticketCode is form-encoded by Retrofit, and ticketType is sent under the key "type".
     */
    @FormUrlEncoded
    @POST("ticket/check")
    Observable<CheckTicketResponse> checkTicket(@Field("meetingId") int meetingId, @Field("type") int ticketType,
                                                @Field("code") String ticketCode);

    /**
     * keyword is placed in the URL without further encoding, so the caller URL-encodes it. A null
     * keyword is left out.
     */
    @GET("order/list")
    Observable<OrderListResponse> getOrders(@Query("type") int type, @Query("status") int status,
                                            @Query(value = "keyword", encoded = true) String keyword,
                                            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Gives the themes the order list can be filtered by.
     */
    @GET("order/themes")
    Observable<OrderThemeListResponse> getOrderThemes();

    // ---- account balance ----

    @GET("account/money")
    Observable<AccountMoneyResponse> getAccountMoney();

    /**
     * Parameterless; paired with getAccountMoney for the balance screen data.
     */
    @GET("account/details")
    Observable<AccountListResponse> getAccountDetails();

    /**
     * money is written through its string form, so 100f goes as "100.0".
     */
    @FormUrlEncoded
    @POST("account/withdraw")
    Observable<BaseResponse> withdraw(@Field("cardNo") String cardNo, @Field("money") float money,
                                      @Field("cardName") String cardName);

    /**
     * No field is pre-encoded, so Retrofit encodes each card value.
     */
    @FormUrlEncoded
    @POST("account/bindCard")
    Observable<BaseResponse> bindBankCard(@Field("cardNo") String cardNo, @Field("cardName") String cardName,
                                          @Field("cardUserName") String cardUserName, @Field("cardPhone") String cardPhone);

    // ---- work sheets and guests ----

    @GET("sheet/info")
    Observable<GetGroupInfoResponse> getGroupInfo(@Query("meetingId") int meetingId);

    /**
     * Overload with String ids that also sends templateId; a null templateId is left out of the
     * URL.
     */
    @GET("sheet/info")
    Observable<GetGroupInfoResponse> getGroupInfo(@Query("meetingId") String meetingId,
                                                  @Query("templateId") String templateId);

    /**
     * Same request as getGroupInfo(int).
     */
    @GET("sheet/info")
    Observable<GetGroupInfoResponse> getMeetingSheet(@Query("meetingId") int meetingId);

    /**
     * Same map rules as editUserInfo: pre-encoded, with no null keys or values.
     */
    @FormUrlEncoded
    @POST("sheet/save")
    Observable<BaseResponse> saveWorkBook(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Gives the current user's own schedule for one meeting.
     */
    @GET("sheet/mine")
    Observable<WorkScheduleResponse> getWorkSchedule(@Query("meetingId") int meetingId);

    /**
     * Neither field is pre-encoded, so Retrofit form-encodes the schedules text.
     */
    @FormUrlEncoded
    @POST("sheet/updateMine")
    Observable<BaseResponse> updateWorkSchedules(@Field("schedules") String schedulesJson,
                                                 @Field("meetingId") String meetingId);

    /**
     * Lists the guests of one meeting.
     */
    @GET("guest/list")
    Observable<GuestListResponse> getGuestList(@Query("meetingId") int meetingId);

    /**
     * name is pre-encoded and mobile is not, so only mobile is encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("guest/add")
    Observable<BaseResponse> addGuest(@Field("meetingId") int meetingId,
                                      @Field(value = "name", encoded = true) String name,
                                      @Field("mobile") String mobile);

    /**
     * Removes a guest by its own id, not by meeting.
     */
    @FormUrlEncoded
    @POST("guest/delete")
    Observable<BaseResponse> deleteGuest(@Field("guestId") int guestId);

    // ---- chat groups and notices ----

    @GET("group/members")
    Observable<GroupMemberListResponse> getGroupMembers(@Query("groupId") String groupId);

    /**
     * membersJson is form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("group/addMembers")
    Observable<BaseResponse> addGroupMembers(@Field("groupId") String groupId, @Field("members") String membersJson);

    /**
     * The avatar URL is sent as a field and encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("group/avatar")
    Observable<BaseResponse> updateGroupAvatar(@Field("avatar") String avatarUrl, @Field("groupId") String groupId);

    /**
     * The parameterless overload; it reads notice/system.
     */
    @GET("notice/system")
    Observable<NoticeResponse> getNotices();

    /**
     * Despite its name, this reads notice/unread and returns NoticeResponse.
     */
    @GET("notice/unread")
    Observable<NoticeResponse> getGroupNotices(@Query("groupId") String groupId);

    /**
     * Java picks this overload by its String argument; it uses a different path and response type
     * from getNotices().
     */
    @GET("notice/group")
    Observable<GroupNoticeResponse> getNotices(@Query("groupId") String groupId);

    /**
     * The response list holds just this one notice.
     */
    @GET("notice/detail")
    Observable<GroupNoticeResponse> getNotice(@Query("noticeId") String noticeId);

    /**
     * Sends only the notice id.
     */
    @FormUrlEncoded
    @POST("notice/read")
    Observable<BaseResponse> markRead(@Field("noticeId") String noticeId);

    /**
     * Sends only the notice id.
     */
    @FormUrlEncoded
    @POST("notice/delete")
    Observable<BaseResponse> deleteNotice(@Field("noticeId") String noticeId);

    /**
     * content and title must be pre-encoded; the two ids are encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("notice/edit")
    Observable<BaseResponse> editNotice(@Field("noticeId") String noticeId, @Field("groupId") String groupId,
                                        @Field(value = "content", encoded = true) String content,
                                        @Field(value = "title", encoded = true) String title);
}
