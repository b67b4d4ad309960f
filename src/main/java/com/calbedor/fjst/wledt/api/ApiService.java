/*
 * Static request builders for the app's backend. Each method builds a URL under one of several
 * service prefixes: article, expand, uc, prise, comment, core or pns. It then sends a GET with no
 * body, or a POST or DELETE with a request bean, through getApiClient() from BaseApiService, and
 * passes on the caller's typed ApiListener. Query strings are joined by plain string
 * concatenation, and only keyword and searchText go through Uri.encode. The class keeps no state
 * of its own, and the generic type of each listener names the response model it expects.
 * updateLikeState and sendComment first check LoginInfo and show a toast instead of sending when
 * the user is not logged in.
 */
package com.calbedor.fjst.wledt.api;

import android.net.Uri;
import android.text.TextUtils;

import com.calbedor.fjst.wledt.adapter.MainCommonBean;
import com.calbedor.fjst.wledt.api.requestBean.CommentBean;
import com.calbedor.fjst.wledt.api.requestBean.MapInfoBean;
import com.calbedor.fjst.wledt.api.requestBean.NewsLikeBean;
import com.calbedor.fjst.wledt.api.requestBean.ServerRequestBean;
import com.calbedor.fjst.wledt.api.requestBean.SkinRequestBean;
import com.calbedor.fjst.wledt.base.BaseBean;
import com.calbedor.fjst.wledt.bean.ActivityEvaluationBean;
import com.calbedor.fjst.wledt.bean.ActivityInfoBean;
import com.calbedor.fjst.wledt.bean.ActivityPostBean;
import com.calbedor.fjst.wledt.bean.AdvertisementBean;
import com.calbedor.fjst.wledt.bean.BillRequestBean;
import com.calbedor.fjst.wledt.bean.BillResponseBean;
import com.calbedor.fjst.wledt.bean.BookCategoryBean;
import com.calbedor.fjst.wledt.bean.BookRankingBean;
import com.calbedor.fjst.wledt.bean.BookResponseBean;
import com.calbedor.fjst.wledt.bean.ChannelBean;
import com.calbedor.fjst.wledt.bean.ChapterBean;
import com.calbedor.fjst.wledt.bean.DetailLikeBean;
import com.calbedor.fjst.wledt.bean.EvluationBean;
import com.calbedor.fjst.wledt.bean.HomeCommonBean;
import com.calbedor.fjst.wledt.bean.HomeHotBean;
import com.calbedor.fjst.wledt.bean.LocationAreaBean;
import com.calbedor.fjst.wledt.bean.MainBookInfo;
import com.calbedor.fjst.wledt.bean.MapBean;
import com.calbedor.fjst.wledt.bean.MessageBean;
import com.calbedor.fjst.wledt.bean.NewBookBean;
import com.calbedor.fjst.wledt.bean.NewsCommentBean;
import com.calbedor.fjst.wledt.bean.PostIdBean;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.bean.ReadBookInfo;
import com.calbedor.fjst.wledt.bean.ReaderBookShelfInfo;
import com.calbedor.fjst.wledt.bean.ReaderTokenBean;
import com.calbedor.fjst.wledt.bean.ServerBean;
import com.calbedor.fjst.wledt.bean.ServiceCategories;
import com.calbedor.fjst.wledt.bean.ServiceCategoryBean;
import com.calbedor.fjst.wledt.bean.ServiceFilterBean;
import com.calbedor.fjst.wledt.bean.ServiceInfoBean;
import com.calbedor.fjst.wledt.bean.ServiceRequest;
import com.calbedor.fjst.wledt.bean.SkinBean;
import com.calbedor.fjst.wledt.bean.TeacherRequest;
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean;
import com.calbedor.fjst.wledt.bean.YardPlanResponseBean;
import com.calbedor.fjst.wledt.bean.test.TeacherBean;
import com.calbedor.fjst.wledt.info.LoginInfo;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.List;
import java.util.Map;

public class ApiService extends BaseApiService {
    /**
     * Same value as the HTTP 401 Unauthorized status code.
     */
    public static final int CODE_REJECT = 401;

    /***
     * 获取频道列表
     */
    public static void getChannel(String page, String size, String sort,
                                  ApiListener<ChannelBean> listener) {
        // Values are concatenated as given, so a null argument becomes the text "null" in the
        // query. For example, page "0", size "20" and sort "id" give
        // ...api/channels?page=0&size=20&sort=id.
        String url = "http://app.example/fundapi/article/" + "api/channels" +
                "?page=" + page +
                "&size=" + size +
                "&sort=" + sort;

        getApiClient()
                .get(url, listener);
    }

    /**
     * 获取新闻资讯列表
     */
    public static void getNews(String page,
                               String size,
                               String chnlId,
                               String area,
                               ApiListener<List<HomeCommonBean>> listener) {
        // TextUtils.isEmpty is true for null or "". With no area, the channel article list is
        // requested by chnlId. Any non-empty area switches to the area endpoint, which does not
        // send chnlId.
        if (TextUtils.isEmpty(area)) {
            String url = "http://app.example/fundapi/article/" + "api/articles"
                    + "?page=" + page
                    + "&size=" + size
                    + "&chnlId=" + chnlId;
            getApiClient().get(url, listener);
        } else {
            // In the area branch the parameters go in the order area, page, size. For example,
            // area "X", page "1" and size "10" give api/articleArea?area=X&page=1&size=10.
            String url = "http://app.example/fundapi/article/" + "api/articleArea"
                    + "?area=" + area + "&page=" + page
                    + "&size=" + size;
            getApiClient().get(url, listener);
        }
    }

    /**
     * 获取新闻资讯列表
     */
    public static void getMainInfo(String page,
                                   String size,
                                   String chnlId,
                                   String area,
                                   ApiListener<List<MainCommonBean>> listener) {
        // Uses the same two URLs and the same branch rule as getNews. Only the listener's element
        // type differs (MainCommonBean instead of HomeCommonBean), so the same response is
        // expected as a different model.
        if (TextUtils.isEmpty(area)) {
            String url = "http://app.example/fundapi/article/" + "api/articles"
                    + "?page=" + page
                    + "&size=" + size
                    + "&chnlId=" + chnlId;
            getApiClient().get(url, listener);
        } else {
            String url = "http://app.example/fundapi/article/" + "api/articleArea?area=" + area + "&page=" + page + "&size=" + size;
            getApiClient().get(url, listener);
        }
    }

    /**
     * 获取子频道
     */
    public static void getMainChannel(String page,
                                      String size,
                                      String channelId,
                                      ApiListener<List<ChannelBean>> listener) {
        // channelId selects the parent whose child channels are listed, and page and size go
        // through unchanged.
        String url = "http://app.example/fundapi/article/" + "api/channels/getChildId"
                + "?page=" + page
                + "&size=" + size
                + "&channelId=" + channelId;

        getApiClient().get(url, listener);
    }

    /**
     * 获取首页频道
     */
    public static void getHomeChannel(ApiListener<List<ChannelBean>> listener) {
        // The query is fixed: page 0, size 1000 and parent channel 6088. One request therefore
        // asks for up to 1000 children of that channel.
        String url = "http://app.example/fundapi/article/"
                + "api/channels/getChildId"
                + "?page=0"
                + "&size=1000"
                + "&channelId=6088";

        getApiClient().get(url, listener);
    }

    public static void getServiceChannel(ServiceRequest request, ApiListener<ServiceCategories> listener) {
        // Posts the caller's request bean unchanged. getDictype hits this same endpoint but builds
        // a request that carries only dictType.
        getApiClient().post("http://app.example/fundapi/article/" + "api/getDataDictype", request, listener);
    }


    /**
     * 优惠活动、场馆预约 最新推荐
     */
    public static void getPlaceInfo(ServiceRequest request, ApiListener<ServiceInfoBean> listener) {
        // The caller fills the ServiceRequest, and this method only chooses the venues-list
        // endpoint on the article service.
        getApiClient().post("http://app.example/fundapi/article/" + "api/getVenuesList", request, listener);
    }

    /**
     * 场地列表
     */
    public static void getYardList(ServiceRequest request, ApiListener<ServiceInfoBean> listener) {
        // Same pattern as getPlaceInfo, but the yard list lives under the expand service prefix.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getYardList", request, listener);
    }

    /**
     * 活动数据
     */
    public static void getServiceInfo(int pageNum,
                                      int pageSize,
                                      String activityType,
                                      String city,
                                      String applyStatus,
                                      String orderByViewCount,
                                      ApiListener<ServiceInfoBean> listener) {
        // A new request is built on every call, so no field values carry over from earlier calls.
        ServiceRequest request = new ServiceRequest();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.activityType = activityType;
        request.city = city;
        request.applyStatus = applyStatus;
        // applyStatus is written into both applyStatus and status, so the server receives the same
        // value under both fields.
        request.status = applyStatus;
        request.orderByViewCount = orderByViewCount;
        getApiClient().post("http://app.example/fundapi/expand/" +
                "api/getApplyList", request, listener);
    }

    /**
     * Posts a ServiceRequest built by the caller to the same apply-list endpoint. Callers can use
     * it to send fields that the parameter form of getServiceInfo does not set.
     */
    public static void getServiceInfo2(ServiceRequest request, ApiListener<ServiceInfoBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" +
                "api/getApplyList", request, listener);
    }

    /**
     * 获取所有的场馆信息
     */
    public static void getMapInfo(String lat,
                                  String lng,
                                  String area,
                                  ApiListener<MapBean> listener) {
        MapInfoBean bean;
        // Longitude decides which constructor is used. A non-empty lng sends lat, lng and area. A
        // null or empty lng uses the two-argument form, which carries only lat and area.
        if (!TextUtils.isEmpty(lng)) {
            bean = new MapInfoBean(lat, lng, area);
        } else {
            bean = new MapInfoBean(lat, area);
        }

        getApiClient().post("http://app.example/fundapi/article/" +
                "api/articles/getVenesMap", bean, listener);
    }

    /**
     * 获取我的书架
     */
    public static void getMyBookShelf(int pageNum,
                                      int pageSize,
                                      ApiListener<ReaderBookShelfInfo> listener) {
        // The int paging values are concatenated directly. For example, pageNum 1 and pageSize 20
        // give ...myBookCollection?pageNum=1&pageSize=20.
        String url = "http://app.example/fundapi/article/" + "api/articles/myBookCollection?pageNum=" + pageNum + "&pageSize=" + pageSize;
        getApiClient().get(url, listener);
    }

    /**
     * 我的书架添加书籍
     */
    public static void doMyBookShelfAdd(String url,
                                        int id,
                                        String name,
                                        int type,
                                        String cover,
                                        String description,
                                        ApiListener<BaseBean> listener) {
        // The url parameter is stored in the bean's url field and sent in the body. The request
        // itself always goes to the fixed addBook endpoint.
        PostIdBean bean = new PostIdBean();
        bean.id = id;
        bean.name = name;
        bean.url = url;
        bean.type = type;
        bean.cover = cover;
        bean.description = description;
        getApiClient().post("http://app.example/fundapi/article/" + "api/articles/addBook", bean, listener);
    }

    /**
     * 我的书架删除书籍
     */
    public static void doMyBookShelfDel(String url,
                                        List<String> ids,
                                        ApiListener<Object> listener) {
        // The books to remove are named by the ids list in the body, which also carries url. The
        // list is handed to the bean as given.
        PostIdBean bean = new PostIdBean();
        bean.url = url;
        bean.ids = ids;
        getApiClient().post("http://app.example/fundapi/article/" + "api/articles/deleteBook", bean, listener);
    }

    /**
     * 获取主页书籍信息
     */
    public static void getBookMainInfo(String categoryId, ApiListener<MainBookInfo> listener) {
        // categoryId is appended to the query without encoding.
        String url = "http://app.example/fundapi/article/" + "api/articles/mainBook?categoryId=" + categoryId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取有声书的详情
     */
    public static void getAudioBookDetailInfo(int id, int type,
                                              ApiListener<ReadAudioInfo> listener) {
        // Same URL as getBookDetailInfo. id and type select the book, and only the listener type
        // (ReadAudioInfo) differs.
        String url = "http://app.example/fundapi/expand/" + "api/getBookDetail?id=" + id + "&type=" + type;
        getApiClient().get(url, listener);
    }

    /**
     * 获取书籍的详情
     */
    public static void getBookDetailInfo(int id, int type,
                                         ApiListener<ReadBookInfo> listener) {
        // Shares the getBookDetail endpoint with getAudioBookDetailInfo but expects a ReadBookInfo
        // response.
        String url = "http://app.example/fundapi/expand/" + "api/getBookDetail?id=" + id + "&type=" + type;
        getApiClient().get(url, listener);
    }

    /**
     * 获取区域
     */
    public static void getLocationArea(ApiListener<LocationAreaBean> listener) {
        // A plain GET with no parameters on the article service.
        getApiClient().get("http://app.example/fundapi/article/" + "api/getVenuesLocation", listener);
    }

    /**
     * 我的预约
     */
    public static void getMineReservation(int pageNum,
                                          int pageSize,
                                          String city,
                                          String enrollStatus,
                                          ApiListener<ServiceInfoBean> listener) {
        // Only paging, city and enrollStatus are filled. Every other ServiceRequest field keeps
        // the default of a newly created object.
        ServiceRequest request = new ServiceRequest();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.city = city;
        request.enrollStatus = enrollStatus;
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getPlanApplyList", request, listener);
    }

    /**
     * 我的活动
     */
    public static void getMineActivity(int pageNum,
                                       int pageSize,
                                       String city,
                                       String enrollStatus,
                                       ApiListener<ServiceInfoBean> listener) {
        // Sets the same fields as getMineReservation but posts to the activity enroll list instead
        // of the plan apply list.
        ServiceRequest request = new ServiceRequest();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.city = city;
        request.enrollStatus = enrollStatus;
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getActivityEnrollList", request, listener);
    }

    public static void getMineActivity2(int pageNum,
                                        int pageSize,
                                        String city,
                                        String enrollStatus,
                                        ApiListener<ServiceInfoBean> listener) {
        // Builds the same request and uses the same endpoint as getMineActivity.
        ServiceRequest request = new ServiceRequest();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.city = city;
        request.enrollStatus = enrollStatus;
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getActivityEnrollList", request, listener);
    }

    /**
     * 获取字典分类
     */
    public static void getDictype(String dicType, ApiListener<ServiceCategories> listener) {
        // Only dictType is set. The request is posted to the same endpoint that getServiceChannel
        // uses.
        ServiceRequest request = new ServiceRequest();
        request.dictType = dicType;
        getApiClient().post("http://app.example/fundapi/article/" + "api/getDataDictype", request, listener);
    }

    /**
     * 获取书籍分类
     */
    public static void getBookCatagory(String parentChannelId, ApiListener<BookCategoryBean> listener) {
        // parentChannelId is sent under the query name categoryId.
        String url = "http://app.example/fundapi/article/"
                + "api/getBookChannel?categoryId=" + parentChannelId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取token
     */
    public static void getReaderToken(ApiListener<ReaderTokenBean> listener) {
        // A GET with no parameters. getAreasNews sends exactly the same request.
        String url = "http://app.example/fundapi/article/" + "api/getBookToken";
        getApiClient().get(url, listener);
    }

    /**
     * 与 getReaderToken 请求相同，area 未使用
     **/
    public static void getAreasNews(String area, ApiListener<ReaderTokenBean> listener) {
        getApiClient().get("http://app.example/fundapi/article/" + "api/getBookToken", listener);
    }

    /**
     * 获取书籍列表
     */
    public static void getBookList(int page,
                                   int size,
                                   int categoryId,
                                   int sort,
                                   ApiListener<MainBookInfo> listener) {
        // The sort argument is sent as the type parameter. For example, page 0, size 10,
        // categoryId 5 and sort 1 give ...ViewAndListen?page=0&size=10&categoryId=5&type=1. A POST
        // overload of this name with three ints appears further down.
        String url = "http://app.example/fundapi/article/" + "api/articles/ViewAndListen"
                + "?page=" + page
                + "&size=" + size
                + "&categoryId=" + categoryId
                + "&type=" + sort;
        getApiClient().get(url, listener);
    }

    /**
     * 获取用户的历史数据所需信息
     */
    public static void getMineHistoryData(int page,
                                          int size,
                                          String userName,
                                          int type,
                                          ApiListener<List<MainCommonBean>> listener) {
        String action;
        // default is placed before case 0 and falls into it. Any type other than 1 to 4, including
        // negative numbers, therefore gets an empty action and produces "&action=&" in the query.
        // For example, type 2 picks the label in its case, while type 9 sends an empty action.
        switch (type) {
            default:
            case 0:
                action = "";
                break;
            case 1:
                action = "发表评论";
                break;
            case 2:
                action = "收藏";
                break;
            case 3:
                action = "阅读稿件";
                break;
            case 4:
                action = "点赞";
                break;
        }

        // userName and the action label are appended without Uri.encode, unlike the keyword in
        // getNewDraftFromKeyWord2.
        String url = "http://app.example/fundapi/uc/" + "api/user/action/track"
                + "?username=" + userName
                + "&action=" + action
                + "&page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 记录阅读
     */
    public static void userRead(String articleId, ApiListener<String> listener) {
        // articleId is placed in the path, and the POST carries a new ApiBaseBean as its body.
        String url = "http://app.example/fundapi/article/" + "api/articles/" + articleId + "/read";

        getApiClient().post(url, new ApiBaseBean(), listener);
    }

    /**
     * 获取热门榜
     */
    public static void getHotList(String chnlId,
                                  String docType,
                                  ApiListener<List<HomeHotBean>> listener) {
        // chnlId goes into the path, docType into the query, and thumbnails=true is always sent.
        String url = "http://app.example/fundapi/article/" + "api/hot/top/" + chnlId + "?docType=" + docType + "&thumbnails=true";
        getApiClient().get(url, listener);
    }

    /**
     * 获取点赞相关信息
     */
    public static void getLikeInfo(String targetType,
                                   String targetId,
                                   String username,
                                   ApiListener<List<DetailLikeBean>> listener) {
        // "@inet" is appended to the username before sending, so "user1" is sent as user1@inet.
        String url = "http://app.example/fundapi/prise/" + "api/prises"
                + "?targetType=" + targetType
                + "&targetId=" + targetId
                + "&username=" + username + "@inet";
        getApiClient().get(url, listener);
    }


    /**
     * isLike true adds a like by posting a body. false removes it with a DELETE on
     * api/prises/{type}/{targetId}. Unlike updateLikeState, there is no login check, and the flag
     * gives the wanted state rather than the current one.
     */
    public static void updateLikeState2(boolean isLike, String type, String targetId,
                                        ApiListener<String> listener) {
        if (isLike) {
            NewsLikeBean bean = new NewsLikeBean(type, targetId);
            getApiClient().post(("http://app.example/fundapi/prise/" + "api/prises"), bean, listener);
        } else {
            String url = "http://app.example/fundapi/prise/"
                    + "api/prises/"
                    + type
                    + "/"
                    + targetId;
            getApiClient().delete(url, new ApiBaseBean(), listener);
        }
    }

    /**
     * hadPrise is the current state: true deletes the like and false posts a new one. Callers
     * therefore pass whether the item is liked now.
     */
    public static void updateLikeState(boolean hadPrise, String type, String targetId,
                                       ApiListener<String> listener) {
        // When the user is not logged in, a toast is shown and the method returns without sending
        // anything. The listener gets no callback in that case.
        if (!LoginInfo.Companion.isLogin()) {
            ToastUtils.Companion.show("请登陆后操作");
            return;
        }

        if (hadPrise) {

            String url = "http://app.example/fundapi/prise/"
                    + "api/prises/"
                    + type
                    + "/"
                    + targetId;
            getApiClient().delete(url, new ApiBaseBean(), listener);
        } else {
            NewsLikeBean bean = new NewsLikeBean(type, targetId);
            getApiClient().post(("http://app.example/fundapi/prise/" + "api/prises"), bean, listener);
        }
    }

    /**
     * 点赞
     */
    public static void newsLike(String type, String targetId, ApiListener<DetailLikeBean> listener) {
        // The body carries type and targetId. It goes to the same endpoint as the add branch of
        // updateLikeState.
        NewsLikeBean bean = new NewsLikeBean(type, targetId);
        getApiClient().post(("http://app.example/fundapi/prise/" + "api/prises"), bean, listener);
    }

    /**
     * 删除点赞
     */
    public static void deleteLike(String type, String targetId, ApiListener<String> listener) {
        // The delete path is api/prises/{type}/{targetId}. For example, type "article" and id "42"
        // give .../api/prises/article/42.
        String url = "http://app.example/fundapi/prise/"
                + "api/prises/"
                + type
                + "/"
                + targetId;
        getApiClient().delete(url, new ApiBaseBean(), listener);
    }

    /**
     * 收藏
     */
    public static void newsCollect(String type, String targetId, ApiListener<DetailLikeBean> listener) {
        // Favourites live on the uc service, not on the prise service that handles likes.
        NewsLikeBean bean = new NewsLikeBean(type, targetId);
        getApiClient().post(("http://app.example/fundapi/uc/" + "api/favorites"), bean, listener);
    }

    /**
     * 删除收藏
     */
    public static void deleteCollect(String type, String targetId, ApiListener<String> listener) {
        // Mirrors deleteLike, but uses the favorites path on the uc service.
        String url = "http://app.example/fundapi/uc/"
                + "api/favorites/"
                + type
                + "/"
                + targetId;
        getApiClient().delete(url, new ApiBaseBean(), listener);
    }

    /**
     * 添加\删除收藏
     */
    public static void doCollect(boolean isAdd, String type, String targetId, ApiListener<String> listener) {
        //收藏
        if (isAdd) {
            // The add branch posts the same body to the same endpoint as newsCollect.
            NewsLikeBean bean = new NewsLikeBean(type, targetId);
            getApiClient().post(("http://app.example/fundapi/uc/" + "api/favorites"), bean, listener);
        } else {//删除收藏
            // The remove branch builds the same URL as deleteCollect and sends a DELETE.
            String url = "http://app.example/fundapi/uc/"
                    + "api/favorites/"
                    + type
                    + "/"
                    + targetId;
            getApiClient().delete(url, new ApiBaseBean(), listener);
        }
    }

    /**
     * 获取收藏信息
     */
    public static void getCollectInfo(String username,
                                      String type,
                                      String targetId,
                                      ApiListener<List<DetailLikeBean>> listener) {
        // The username gets "@inet" in the path, and the query sends type as targeType and
        // targetId as articleId.
        String url = "http://app.example/fundapi/uc/" + "api/inetusers/"
                + username + "@inet/favorites?targeType=" + type + "&articleId=" + targetId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取章节列表
     */
    public static void getChapterList(String id, int page, int size
            , ApiListener<ChapterBean> listener) {
        // id is sent as productid. For example, id "7", page 1 and size 50 give
        // ...getBookChapter?page=1&size=50&productid=7.
        String url = "http://app.example/fundapi/article/"
                + "api/getBookChapter?page=" + page
                + "&size=" + size
                + "&productid=" + id;
        getApiClient().get(url, listener);
    }


    /**
     * 评论
     */
    public static void newsComment(String type,
                                   String targetId,
                                   String content,
                                   ApiListener<NewsCommentBean> listener) {
        // There is no login check, and the post always goes to the plain comments endpoint
        // whatever the type.
        CommentBean bean = new CommentBean(type, targetId, content);
        getApiClient().post("http://app.example/fundapi/comment/" + "api/comments", bean, listener);
    }

    /**
     * 评论或回复
     */
    public static void sendComment(String type,
                                   String targetId,
                                   String content,
                                   ApiListener<NewsCommentBean> listener) {

        // Same guard as updateLikeState: if the user is not logged in, a toast is shown and the
        // method returns early with no listener callback.
        if (!LoginInfo.Companion.isLogin()) {
            ToastUtils.Companion.show("请登陆后操作");
            return;
        }

        // type must not be null, since equals is called on it. Type "comment" posts a reply to the
        // comment whose id is targetId, at comments/{targetId}/reply. Any other type posts a new
        // comment to comments.
        String url = type.equals("comment")
                ? "http://app.example/fundapi/comment/" + "api/comments/" + targetId + "/reply"
                : "http://app.example/fundapi/comment/" + "api/comments";
        CommentBean bean = new CommentBean(type, targetId, content);
        getApiClient().post(url, bean, listener);
    }

    /**
     * 获取所有微读厅的数据
     */
    public static void getServerInfo(String groupId, String username, ApiListener<List<ServerBean>> listener) {
        // type is fixed to attention, and username and groupId are appended as given.
        String url = "http://app.example/fundapi/article/" + "api/group/rel"
                + "?type=attention"
                + "&username=" + username
                + "&groupId=" + groupId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取用户相关的公众号
     */
    public static void getUserAttention(String username,
                                        ApiListener<List<ServerBean>> listener) {
        // username is used as a path segment, not as a query parameter.
        String url = "http://app.example/fundapi/article/"
                + "api/userAttention/" + username;
        getApiClient().get(url, listener);
    }

    /**
     * 按照品牌类型获取公众号
     */
    public static void getServerByType(String page,
                                       String size,
                                       String type,
                                       String attentionType,
                                       String username,
                                       ApiListener<List<ServerBean>> listener) {
        // Here type and attentionType are both free query parameters, whereas getServerInfo fixes
        // type to attention.
        String url = "http://app.example/fundapi/article/" + "api/group/rel"
                + "?page=" + page
                + "&size=" + size
                + "&type=" + type
                + "&attentionType=" + attentionType
                + "&username=" + username;
        getApiClient().get(url, listener);
    }

    /**
     * 关注公号
     */
    public static void serverAttention(String cmsId, ApiListener<ServerBean> listener) {
        // The body is filled through setAttention with the cmsId of the account.
        ServerRequestBean bean = new ServerRequestBean();
        bean.setAttention(cmsId);

        getApiClient().post("http://app.example/fundapi/article/" + "api/userAttention", bean, listener);
    }

    /**
     * 取关公号
     */
    public static void delAttention(String cmsId, ApiListener<ServerBean> listener) {
        ServerRequestBean bean = new ServerRequestBean();
        bean.setAttention(cmsId);
        // Removal is also a POST, sent to the /del endpoint with the same kind of body as
        // serverAttention.
        getApiClient().post("http://app.example/fundapi/article/" + "api/userAttention/del", bean, listener);
    }

    /**
     * 关注或取关公号
     */
    public static void doAttentionServer(boolean isAttention,
                                         String cmsId,
                                         ApiListener<ServerBean> listener) {
        // The flag only selects the endpoint. Both cases post the same body built from cmsId.
        String url = isAttention
                ? "http://app.example/fundapi/article/" + "api/userAttention"
                : "http://app.example/fundapi/article/" + "api/userAttention/del";

        ServerRequestBean bean = new ServerRequestBean();
        bean.setAttention(cmsId);

        getApiClient().post(url, bean, listener);
    }

    /**
     * 根据品牌类型获取品牌相关
     */
    public static void getNewsWithDocType(String docType,
                                          String attentionType,
                                          String page,
                                          String size,
                                          ApiListener<List<HomeCommonBean>> listener) {
        // attentionType is sent under the name attention. This is the same endpoint as
        // getOfficialAccountsDraft.
        String url = "http://app.example/fundapi/article/" + "api/attention/article"
                + "?docType=" + docType
                + "&attention=" + attentionType
                + "&page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取公众号稿件
     */
    public static void getOfficialAccountsDraft(String listType,
                                                String attentionId,
                                                int page,
                                                int size,
                                                ApiListener<List<MainCommonBean>> listener) {
        // listType goes out as docType and attentionId as attention. Unlike getNewsWithDocType,
        // page and size are ints here.
        String url = "http://app.example/fundapi/article/" + "api/attention/article"
                + "?docType=" + listType
                + "&attention=" + attentionId
                + "&page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取皮肤列表
     */
    public static void getSkins(String page, String size, String position, String id,
                                ApiListener<List<SkinBean>> listener) {
        // position is sent as appType and id as appVersionId.
        String url = "http://app.example/fundapi/core/" + "api/appskins"
                + "?page=" + page
                + "&size=" + size
                + "&appType=" + position
                + "&appVersionId=" + id;
        getApiClient().get(url, listener);
    }

    /**
     * 根据关注信息获取数据
     */
    public static void getServerNews(String page, String size, String attentionId,
                                     ApiListener<List<HomeCommonBean>> listener) {
        // attentionId is a path segment. getHomeOfficialAccountsDraft builds the same URL with int
        // paging.
        String url = "http://app.example/fundapi/article/" + "api/attention/article/" + attentionId
                + "?page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取公众号稿件
     */
    public static void getHomeOfficialAccountsDraft(int page,
                                                    int size,
                                                    String attentionId,
                                                    ApiListener<List<MainCommonBean>> listener) {
        // Same URL shape as getServerNews. It differs only in int paging and in the MainCommonBean
        // element type.
        String url = "http://app.example/fundapi/article/" + "api/attention/article/" + attentionId
                + "?page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取详情界面评论列表
     */
    public static void getDraftComment(int page, int size, String targetId,
                                       ApiListener<List<EvluationBean>> listener) {
        // targetId is appended to the article comments path, and page and size follow as query
        // parameters.
        String url = "http://app.example/fundapi/comment/" + "api/comments/article//" + targetId
                + "?page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取评论的回复列表
     */
    public static void getCommentReply(int page, int size, String id,
                                       ApiListener<List<EvluationBean>> listener) {
        // id names the comment whose replies are listed, with paging in the query.
        String url = "http://app.example/fundapi/comment/" + "api/comments/replys/" + id
                + "?page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 设置皮肤
     */
    public static void setUserSkin(String username,
                                   String id,
                                   ApiListener<SkinBean> listener) {
        // username is appended to the appskin path, and the chosen skin id travels in the body as
        // appSkinId.
        String url = "http://app.example/fundapi/core/" + "api/user/appskin/1//" + username;
        SkinRequestBean bean = new SkinRequestBean();
        bean.setAppSkinId(id);
        getApiClient().post(url, bean, listener);
    }

    /**
     * 获取用户选择皮肤
     */
    public static void getUserSkin(String id, ApiListener<SkinBean> listener) {
        // Reads from the same path that setUserSkin writes to, with id in place of username.
        String url = "http://app.example/fundapi/core/" + "api/user/appskin/1//" + id;
        getApiClient().get(url, listener);
    }

    /**
     * 获取消息列表
     */
    public static void getUserMessage(String userName, String page, String size,
                                      ApiListener<List<MessageBean>> listener) {
        // Lists push logs for the given username, with page and size as query parameters.
        String url = "http://app.example/fundapi/pns/" + "api/pushlogs"
                + "?username=" + userName
                + "&page=" + page
                + "&size=" + size;
        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getDraftHistory(Map<String, String> data,
                                       ApiListener<List<MainCommonBean>> listener) {
        // Each map entry is added as "&key=value" after the "?", so the query starts with "?&".
        // For example, {page=1, size=10} gives ...articles4adv?&page=1&size=10. Entry order
        // follows the map's iteration order, keys and values are not encoded, and an empty map
        // leaves the URL ending in "?".
        StringBuilder sb = new StringBuilder("http://app.example/fundapi/expand/" + "api/articles4adv?");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            sb.append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
        }

        getApiClient().get(sb.toString(), listener);

    }

    /**
     * 获取新稿件
     */
    public static void getNewDraftFromKeyWord3(String page,
                                               String size,
                                               String chnlId,
                                               String area,
                                               String tags,
                                               ApiListener<List<MainCommonBean>> listener) {
        String url;
        // tags is added only when it is non-empty and is not the literal string "null".
        if (!TextUtils.isEmpty(tags) && !tags.equals("null")) {
            url = "http://app.example/fundapi/expand/"
                    + "api/articles4adv?page=" + page
                    + "&size=" + size
                    + "&chnlId=" + chnlId
                    + "&tags=" + tags;
        } else {
            url = "http://app.example/fundapi/expand/"
                    + "api/articles4adv?page=" + page
                    + "&size=" + size
                    + "&chnlId=" + chnlId;
        }
        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getNewDraftFromKeyWord4(String page,
                                               String size,
                                               String chnlId,
                                               String area,
                                               String tags,
                                               ApiListener<List<MainCommonBean>> listener) {
        String url;
        // Uses the same tags rule as getNewDraftFromKeyWord3. In the tags branch the page size is
        // sent as limit, in the other branch as size, and area is sent in both.
        if (!TextUtils.isEmpty(tags) && !tags.equals("null")) {
            url = "http://app.example/fundapi/expand/"
                    + "api/articles4adv?page=" + page
                    + "&limit=" + size
                    + "&chnlId=" + chnlId
                    + "&tags=" + tags
                    + "&area=" + area;
        } else {
            url = "http://app.example/fundapi/expand/"
                    + "api/articles4adv?page=" + page
                    + "&size=" + size
                    + "&chnlId=" + chnlId
                    + "&area=" + area;
        }

        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getNewDraftFromKeyWord(String page,
                                              String size,
                                              String chnlId,
                                              String area,
                                              ApiListener<List<MainCommonBean>> listener) {
        // The query carries only page, size and chnlId.
        String url = "http://app.example/fundapi/expand/"
                + "api/articles4adv?page=" + page
                + "&size=" + size
                + "&chnlId=" + chnlId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getNewDraftFromKeyWord2(String page,
                                               String size,
                                               String keyword,
                                               ApiListener<List<MainCommonBean>> listener) {
        // Uri.encode percent-encodes the keyword, so a space becomes %20 and an & inside it cannot
        // split the query.
        String url = "http://app.example/fundapi/expand/"
                + "api/articles4adv?page=" + page
                + "&size=" + size
                + "&keyword=" + Uri.encode(keyword);
        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getNewDraftFromKA(String page,
                                         String size,
                                         String chnlId,
                                         String keyword,
                                         String area,
                                         ApiListener<List<MainCommonBean>> listener) {
        // The query carries page, size and chnlId only.
        String url = "http://app.example/fundapi/expand/"
                + "api/articles4adv?page=" + page
                + "&size=" + size
                + "&chnlId=" + chnlId;
        getApiClient().get(url, listener);
    }

    /**
     * 获取新稿件
     */
    public static void getNewDraft(String page,
                                   String size,
                                   String chnlId,
                                   String keywords,
                                   String docType,
                                   String thumbnails,
                                   String status,
                                   String area,
                                   String label,
                                   String from,
                                   String to,
                                   ApiListener<List<MainCommonBean>> listener) {
        // The page size is sent as limit. Every value, including keywords, is added without
        // encoding, and any null argument appears in the query as the text "null".
        String url = "http://app.example/fundapi/expand/"
                + "api/articles4adv?page=" + page
                + "&limit=" + size
                + "&chnlId=" + chnlId
                + "&keyword=" + keywords
                + "&docType=" + docType
                + "&thumbnails=" + thumbnails
                + "&status=" + status
                + "&area=" + area
                + "&label=" + label
                + "&from=" + from
                + "&to=" + to;
        getApiClient().get(url, listener);
    }

    public static void getBookGuessYouLike(ApiListener<List<NewBookBean>> listener) {
        // Takes no parameters and posts a new ApiBaseBean as the body to the guess-like endpoint.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getGuessLike", new ApiBaseBean(), listener);
    }

    public static void getBookHotRanking(ApiListener<List<BookRankingBean>> listener) {
        // Same no-parameter POST pattern, here for the hot reading list.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getHotReadingList", new ApiBaseBean(), listener);
    }

    public static void getBookCategories(ApiListener<BookCategoryBean> listener) {
        // Same no-parameter POST pattern, here for book categories, parsed as BookCategoryBean.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getBookCategories", new ApiBaseBean(), listener);
    }

    public static void getServiceCategory(ApiListener<ServiceCategoryBean> listener) {
        // A GET with no parameters on the expand service.
        getApiClient().get("http://app.example/fundapi/expand/" + "api/server/category/list", listener);
    }

    public static void getServiceFilter(String id, ApiListener<ServiceFilterBean> listener) {
        // id is the path segment that selects which screening-condition values are returned.
        getApiClient().get("http://app.example/fundapi/expand/" + "api/ims/screeningconditions/value/" + id, listener);
    }

    public static void getTeacherInterviewData(TeacherRequest request, ApiListener<TeacherBean> listener) {
        // The teacher list, detail and follow calls all post the caller's TeacherRequest, each to
        // its own endpoint.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/teacher/getTeacherList", request, listener);
    }

    public static void getTeacherDetail(TeacherRequest request, ApiListener<TeacherBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/teacher/getTeacherDetails", request, listener);
    }

    public static void doFollowTeacher(TeacherRequest request, ApiListener<BaseBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/teacher/TeacherFocusOn", request, listener);
    }

    public static void getServiceAppointment(ServiceRequest request, ApiListener<ServiceInfoBean> listener) {
        // Posts the caller's ServiceRequest to the service-info list. The matching detail call
        // below uses the same request type.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/serviceinfo/list", request, listener);
    }

    public static void getServiceAppointmentDetail(ServiceRequest request, ApiListener<ActivityInfoBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/info/getDetails", request, listener);
    }

    public static void doMakeServiceBill(BillRequestBean request, ApiListener<BaseBean> listener) {
        // Submits a BillRequestBean built by the caller as an apply request and expects a BaseBean
        // result.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/serviceinfo/addApply", request, listener);
    }

    public static void getYardAppointmentTime(YardPlanRequestBean bean, ApiListener<YardPlanResponseBean> listener) {
        // Queries yard plan times with a YardPlanRequestBean. doPostYardBill submits the same bean
        // type to the apply endpoint.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getYardPlanList", bean, listener);
    }

    public static void doPostYardBill(YardPlanRequestBean bean, ApiListener<BaseBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/postYardPlanApply", bean, listener);
    }

    public static void doPostActivity(ActivityPostBean bean, ApiListener<BaseBean> listener) {
        // Apply, cancel and sign for activities all post an ActivityPostBean, each to a different
        // endpoint.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/postActivityApply", bean, listener);
    }

    public static void doCancelActivity(ActivityPostBean bean, ApiListener<BaseBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/postActivityApplyCancel", bean, listener);
    }

    public static void doSignActivity(ActivityPostBean bean, ApiListener<BaseBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/postActivityApplySign", bean, listener);
    }

    public static void getDraftDetail(String articleId, ApiListener<MainCommonBean> listener) {
        // articleId is a path segment on the expand service, so this differs from userRead's path
        // on the article service.
        getApiClient().get("http://app.example/fundapi/expand/" + "api/articles/" + articleId, listener);
    }

    public static void getActivityDetail(ServiceRequest request, ApiListener<ActivityInfoBean> listener) {
        // The activity, venue and yard detail calls each post a ServiceRequest built by the caller
        // and expect ActivityInfoBean.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getActivityDetail", request, listener);
    }

    public static void getReservationDetail(ServiceRequest request, ApiListener<ActivityInfoBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getVenuesDetail", request, listener);
    }

    public static void getYardDetail(ServiceRequest request, ApiListener<ActivityInfoBean> listener) {
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getYardDetail", request, listener);
    }

    public static void getMyAppointment(ServiceRequest request, ApiListener<BillResponseBean> listener) {
        // The personal appointment list posts a ServiceRequest and expects BillResponseBean.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/serviceinfo/personalList", request, listener);
    }

    public static void getServiceMenu(ApiListener<ServiceCategoryBean> listener) {
        // Takes no parameters and posts a new ApiBaseBean to fetch the menu as
        // ServiceCategoryBean.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/menu/getMenuInfo", new ApiBaseBean(), listener);
    }

    public static void scanLogin(String key, ApiListener<BaseBean> listener) {
        // key is a path segment under scan/ on the uc service, not under api/.
        getApiClient().get("http://app.example/fundapi/uc/" + "scan/scanLogin/" + key, listener);
    }

    public static void getBookList(int pageNum, int pageSize, int categoryId, ApiListener<BookResponseBean> listener) {
        // Overloads the GET version of getBookList. This one POSTs to the expand service with
        // pageNum, pageSize and categoryId in the query and a new ApiBaseBean as the body, and
        // expects BookResponseBean.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getBookList?pageNum=" + pageNum +
                "&pageSize=" + pageSize +
                "&categoryId=" + categoryId, new ApiBaseBean(), listener);
    }

    public static void getBookSearch(int pageNum, int pageSize, String searchText, ApiListener<BookResponseBean> listener) {
        // Same endpoint as the POST getBookList, but filters by searchText, which is passed
        // through Uri.encode.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/getBookList?pageNum=" + pageNum +
                "&pageSize=" + pageSize +
                "&searchText=" + Uri.encode(searchText), new ApiBaseBean(), listener);
    }

    public static void getUserLikeData(String username, int page, int size, ApiListener<List<MainCommonBean>> listener) {
        // The username is sent as given here, without the "@inet" suffix that getLikeInfo adds.
        String target = "http://app.example/fundapi/prise/" + "api/prises?page=" + page + "&size=" + size + "&username=" + username;
        getApiClient().get(target, listener);
    }

    public static void getUserCollectData(String userId, int page, int size, ApiListener<List<MainCommonBean>> listener) {
        // userId is inserted into the path as given, without the "@inet" suffix that
        // getCollectInfo adds.
        String url = "http://app.example/fundapi/uc/" + "api/inetusers/" + userId + "/favorites?page=" + page + "&size=" + size;
        getApiClient().get(url, listener);
    }

    public static void getMineFocusTeacher(int pageNum, int pageSize, ApiListener<TeacherBean> listener) {
        // The paging values follow "MyFocusOnList/?" in the URL, and the POST body is a new
        // ApiBaseBean.
        String url = "http://app.example/fundapi/expand/" + "api/teacher/MyFocusOnList/?pageNum=" + pageNum + "&pageSize=" + pageSize;
        getApiClient().post(url, new ApiBaseBean(), listener);
    }

    public static void addEvaluation(ActivityEvaluationBean bean, ApiListener<BaseBean> listener) {
        // Posts the caller's ActivityEvaluationBean to the activity rating endpoint.
        String url = "http://app.example/fundapi/expand/" + "api/activity/rate/add";
        getApiClient().post(url, bean, listener);
    }

    public static void getAdvertisement(ApiListener<AdvertisementBean> listener) {
        // Takes no parameters and posts a new ApiBaseBean to fetch the advertisement list.
        getApiClient().post("http://app.example/fundapi/expand/" + "api/advertisement/list", new ApiBaseBean(), listener);
    }
}
