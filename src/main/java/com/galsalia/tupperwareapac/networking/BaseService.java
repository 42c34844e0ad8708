/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation in
 * TupperwareApiSingleton. Each relative path is resolved against that base address. A method only
 * describes a request and returns a Call; nothing is sent until the caller executes or enqueues
 * it. Query keys, part names and bodies go out exactly as written, and the Gson converter
 * configured there turns replies into the declared types. Key spellings differ between endpoints
 * (clave_tupperware, cveTupperware, cve_tupper, cve_tupperware), so each must be kept as declared.
 */
package com.galsalia.tupperwareapac.networking;

import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.ArticlesResponse;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.GuestArticlesResponse;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.model.PromotionResponse;
import com.galsalia.tupperwareapac.model.response.AchievementsResponse;
import com.galsalia.tupperwareapac.model.response.ActualOrderResponse;
import com.galsalia.tupperwareapac.model.response.ArticleResponse;
import com.galsalia.tupperwareapac.model.response.CalendarFetchResponse;
import com.galsalia.tupperwareapac.model.response.DashboardBannersResponse;
import com.galsalia.tupperwareapac.model.response.DashboardResponse;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.model.response.FindDistributorsResponse;
import com.galsalia.tupperwareapac.model.response.GetClientsResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersCustomersResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersResponse;
import com.galsalia.tupperwareapac.model.response.JoinNetworkResponse;
import com.galsalia.tupperwareapac.model.response.LoginResponse;
import com.galsalia.tupperwareapac.model.response.OrderAssignationResponse;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.model.response.OrdersToEditResponse;
import com.galsalia.tupperwareapac.model.response.ProductStockStatusResponse;
import com.galsalia.tupperwareapac.model.response.PromoteUpResponse;
import com.galsalia.tupperwareapac.model.response.PromotionsResponse;
import com.galsalia.tupperwareapac.model.response.RecipesResponse;
import com.galsalia.tupperwareapac.model.response.RecruitResponse;
import com.galsalia.tupperwareapac.model.response.TeamLeadResponse;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategoriesResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.model.response.WebGeneratorResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so they append to the base path. A leading slash would make
 * Retrofit resolve them from the host root and drop the base path.
 */
public interface BaseService {

    /**
     * The caller builds the request body; the reply's flags are read through getResponse.
     */
    @POST("accesoService/checkVersionApp")
    Call<VersionValidationResponse> validateVersion(@Body RequestBody body);

    @POST("accesoService/installation")
    Call<BaseResponse> registerInstall(@Body RequestBody body);

    /**
     * Both values are sent as query parameters of a GET, and Retrofit URL-encodes them.
     */
    @GET("accesoService/login")
    Call<LoginResponse> login(@Query("clave_tupperware") String tupperwareCode,
                              @Query("password") String password);

    @POST("accesoService/forgotPassword")
    Call<ExternalBaseResponse> requestPasswordReset(@Body RequestBody body);

    /**
     * year and tip are ints, so they are sent as decimal text.
     */
    @GET("datosService/getBanners")
    Call<DashboardBannersResponse> getBanners(@Query("anio") int year,
                                              @Query("tip") int tip);

    /**
     * The distributor key on this endpoint is id_distributor, and it must match the server's
     * spelling exactly.
     */
    @GET("accesoService/getDatosDashBoard")
    Call<DashboardResponse> getDashboardData(@Query("clave_tupperware") String tupperwareCode,
                                             @Query("id_distributor") String distributorId);

    /**
     * The reply is a UserInformation, so profile fields and BaseResponse status come in one JSON
     * object.
     */
    @GET("datosService/getDatosCliente")
    Call<UserInformation> getUserData(@Query("clave_tupperware") String claveTupper);

    /**
     * Identified by the same id_cliente and id_distribuidor pair as getHistoryOrders below.
     */
    @GET("datosService/getLogros")
    Call<AchievementsResponse> getHistoryAchievements(@Query("id_cliente") String idCliente,
                                                      @Query("id_distribuidor") String idDistribuidor);

    @GET("pedidoService/getPedidosAnteriores")
    Call<HistoryOrdersResponse> getHistoryOrders(@Query("id_cliente") String idCliente,
                                                 @Query("id_distribuidor") String idDistribuidor);

    /**
     * Week and year go under the Spanish keys semana and anio here, while getUnitInformation and
     * getPromotions send them as week and year.
     */
    @GET("datosService/getProductosUltimiMin")
    Call<PromotionResponse> getLastMinutePromotions(@Query("semana") int week,
                                                    @Query("anio") int year,
                                                    @Query("id_distribuidor") String idDistribuidor,
                                                    @Query("origen") int origen,
                                                    @Query("nombreUser") String user,
                                                    @Query("cveTupper") String cveTupper);

    @GET("pedidoService/getPedidoActual")
    Call<ActualOrderResponse> getActualOrder(@Query("clave_tupperware") String claveTupper,
                                             @Query("semana") int week,
                                             @Query("anio") int year);

    /**
     * Stock status goes in a POST body rather than query parameters, so the caller sets the body's
     * format.
     */
    @POST("pedidoService/getProductStockStatus")
    Call<ProductStockStatusResponse> getProductStockStatus(@Body RequestBody body);

    /**
     * Replies into UnitWeekResume from the dao package rather than a response model, with English
     * week and year keys.
     */
    @GET("datosService/getUnitKPI")
    Call<UnitWeekResume> getUnitInformation(@Query("cveTupperware") String cveTupper,
                                            @Query("week") int week,
                                            @Query("year") int year);

    @GET("datosService/getPromotUpKPI")
    Call<PromoteUpResponse> getPromoteUpData(@Query("cveTupperware") String cveTupper);

    /**
     * Takes a month instead of a week, with the code sent under cveTupperware.
     */
    @GET("datosService/getTeamLeader")
    Call<TeamLeadResponse> getTeamLeader(@Query("cveTupperware") String originalCode,
                                         @Query("month") int month,
                                         @Query("year") int year);

    @GET("clienteService/getClientes")
    Call<GetClientsResponse> getClients(@Query("clave_tupperware") String cveTupper);

    /**
     * Here the code key is cve_tupper; getOrdersToEdit below uses cve_tupperware.
     */
    @GET("pedidoService/getPedidoCliente")
    Call<HistoryOrdersCustomersResponse> getHistoryOrdersCustomer(@Query("cve_tupper") String cveTupper);

    @GET("pedidoService/getOrderToEdit")
    Call<OrdersToEditResponse> getOrdersToEdit(@Query("cve_tupperware") String claveTupper);


    /**
     * Two order saves share the same shape but return different types: guardaPedidoCliente replies
     * with OrderAssignationResponse and guardaPedido with OrderSaveResponse.
     */
    @POST("pedidoService/guardaPedidoCliente")
    Call<OrderAssignationResponse> sendOrderAssignations(@Body RequestBody body);

    @POST("pedidoService/guardaPedido")
    Call<OrderSaveResponse> sendOrderPost(@Body RequestBody body);

    /**
     * The reply is a plain BaseResponse, so only status and message come back.
     */
    @POST("clienteService/sincronizaClientes")
    Call<BaseResponse> syncClients(@Body RequestBody body);

    @GET("datosService/getCalendarioOperativo")
    Call<CalendarFetchResponse> getCalendarEvents(@Query("anio") int year,
                                                  @Query("id_distribuidor") String idDistribuidor);

    // ---------------------
    //     NOTIFICATIONS
    // ---------------------
    @POST
    Call<NotificationRegisterResponse> registerGCM(@Body RequestBody body, @Url String url);

    @POST
    Call<List<Notification>> getNotifications(@Body RequestBody body,
                                              @Url String urlParams);

    // ---------------------
    //     ARTICLES
    // ---------------------

    @GET("folletoService/getFolletoActual")
    Call<BrochuresResponse> getGuestBrochures();

    /**
     * getGuestBrochures above takes no parameters; this one picks a brochure by anio and semana.
     */
    @GET("folletoService/getFolletoSemana")
    Call<BrochuresResponse> getBrochures(@Query("anio") int anio,
                                         @Query("semana") int semana);

    /**
     * The article code is a long, sent as decimal text under clave.
     */
    @GET("datosService/productos")
    Call<ArticleResponse> getProductDetail(@Query("clave") long articleCode);

    /**
     * Week comes before year here, the reverse of getBrochures; keys, not position, decide the
     * query.
     */
    @GET("datosService/getProductosSemana")
    Call<ArticlesResponse> getArticles(@Query("semana") int semana,
                                       @Query("anio") int anio,
                                       @Query("id_distribuidor") String idDistribuidor);
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl);

    // ---------------------
    //     OTHER
    // ---------------------

    @GET("datosService/getProductosAfuera")
    Call<GuestArticlesResponse> getGuestArticles();

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value with
     * IllegalArgumentException. findDistributors below works the same way.
     */
    @GET("datosService/getRecipes")
    Call<RecipesResponse> getRecipes(@QueryMap Map<String,String> options);

    @GET("datosService/getRulesDetail")
    Call<PromotionsResponse> getPromotions(@Query("week") int week,
                                           @Query("year") int year);

    /**
     * The reply is a bare JSON array of Area, without BaseResponse fields.
     */
    @GET("datosService/getAreas")
    Call<List<Area>> getAreas(@Query("type") int type,
                              @Query("value") String value);

    @POST("datosService/findConsultant")
    Call<ExternalBaseResponse> sendFindConsultantRequest(@Body RequestBody params);

    @GET("datosService/findDistributor")
    Call<FindDistributorsResponse> findDistributors(@QueryMap HashMap<String, String> params);

    @POST("datosService/technicalSupport")
    Call<BaseResponse> sendTechnicalSupportRequest(@Body RequestBody params);

    @POST("datosService/joinTupperware")
    Call<JoinNetworkResponse> sendJoinTupperwareRequest(@Body RequestBody body);

    @GET("datosService/technicalSuppCatalog")
    Call<TechnicalSupportCategoriesResponse> getTechnicalSupportCategories(@Query("type") int type);

    /**
     * The three URL generators share WebGeneratorResponse and differ only in path.
     */
    @POST("generatorURLService/generateTlcUrl")
    Call<WebGeneratorResponse> generateTLC(@Body RequestBody body);
    @POST("generatorURLService/generateTupperklikUrl")
    Call<WebGeneratorResponse> generateKLIK(@Body RequestBody body);
    @POST("generatorURLService/generateItupUrl")
    Call<WebGeneratorResponse> generateITUP(@Body RequestBody body);

    @Multipart
    @POST("datosService/uploadKYC")
    Call<BaseResponse> uploadKYC(@Part MultipartBody.Part body);

    @Multipart
    @POST("datosService/uploadAgreement")
    Call<BaseResponse> uploadAgreement(@Part MultipartBody.Part body);

    @POST("datosService/validateRecruit")
    Call<BaseResponse> validateRecruit(@Body RequestBody body);

    /**
     * Parts go out under the names in the annotations, not the Java parameter names: companyName
     * through cveVendorType are sent as field1 through field6, and pis as xml. Each RequestBody
     * carries its own media type.
     */
    @Multipart
    @POST("datosService/recruitment1")
    Call<RecruitResponse> uploadRecruitment1(@Part("codeId") RequestBody codeId,
                                             @Part("cveTupper") RequestBody cveTupper,
                                             @Part("dateCreation") RequestBody dateCreation,
                                             @Part("field1") RequestBody companyName,
                                             @Part("field2") RequestBody fileNumber,
                                             @Part("field3") RequestBody carrier,
                                             @Part("field4") RequestBody dbName,
                                             @Part("field5") RequestBody cveDistribuidor,
                                             @Part("field6") RequestBody cveVendorType,
                                             @Part("app_ver") RequestBody appVersion,
                                             @Part("xml")RequestBody pis);

    /**
     * Two named parts are followed by a list of ready-built parts. Each list element becomes its
     * own part, and an empty list adds none.
     */
    @Multipart
    @POST("datosService/recruitment2")
    Call<RecruitResponse> uploadRecruitment2(@Part("consultantId") RequestBody consultantId,
                                             @Part("app_ver") RequestBody appVersion,
                                             @Part List<MultipartBody.Part> itemsArray);

    /**
     * Three text parts plus the photo, whose form name comes from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("datosService/guardaImagenPerfil")
    Call<BaseResponse> uploadProfileImage(@Part("documentType") RequestBody documentType,
                                          @Part("filename") RequestBody filename,
                                          @Part("clave_tupperware") RequestBody tupperClave,
                                          @Part MultipartBody.Part photo);
}
