/*
 * Holds the result of loading an article's assignment state: the customer holders, the article and
 * order detail they relate to, and how many orders are assigned, or only a false flag when loading
 * failed. Construction goes through the static factories. Unlike the other data fields, the
 * assigned count can be changed afterwards through its setter, so the value read later may differ
 * from the one given to buildSuccessPayload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

import java.util.List;

public class ArticleAssignationPayload {

    private List<ArticleCustomerHolder> articleHolders;
    private Article article;
    private OrderDetail orderDetail;
    /**
     * The only field that can change after construction. On an error payload it starts at 0, yet
     * setAssignedOrderCount can still change it, and doing so never alters wasSuccessful.
     */
    private int assignedOrderCount;
    private boolean wasSuccessful;

    public static ArticleAssignationPayload buildSuccessPayload(List<ArticleCustomerHolder> articleHolders,
                                                                Article article, OrderDetail orderDetail, int assignedOrderCount) {
        return new ArticleAssignationPayload(articleHolders, article, orderDetail, assignedOrderCount);
    }

    public static ArticleAssignationPayload buildErrorPayload() {
        return new ArticleAssignationPayload(false);
    }

    private ArticleAssignationPayload(List<ArticleCustomerHolder> articleHolders, Article article,
                                      OrderDetail orderDetail, int assignedOrderCount) {
        this.articleHolders = articleHolders;
        this.article = article;
        this.orderDetail = orderDetail;
        this.assignedOrderCount = assignedOrderCount;

        this.wasSuccessful = true;
    }

    private ArticleAssignationPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleCustomerHolder> getArticleCustomerHolders() {
        return articleHolders;
    }

    public Article getArticle() {
        return article;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public int getAssignedOrderCount() {
        return assignedOrderCount;
    }

    public void setAssignedOrderCount(int assignedOrderCount) {
        this.assignedOrderCount = assignedOrderCount;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
