/*
 * Holds the display and editing state of one article line within an order, tied to the order id
 * given at construction, for use with Android data binding. It implements Observable itself with a
 * PropertyChangeRegistry rather than extending BaseObservable, so bound views learn of a change
 * only when code calls registry.notifyChange. Among the setters shown, only setAuxNewQuantity does
 * so. Other values reach the views when the binding is re-evaluated or when a caller notifies
 * through getRegistry.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import com.galsalia.tupperwareapac.dao.Article;

import java.util.List;

public class OrderDetailHolder implements Observable {

    public static final String EXTRA_TYPE_CAR = "EXTRA_TYPE_CAR";
    /**
     * Holds the callbacks registered by bound views; it is created once per holder and never
     * replaced.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    private long articleId;
    private String articleName;
    private String articleImage;
    private String articleSmallImage;
    private String subtotal;
    private double articleUnitPrice;
    private String articleCode;
    /**
     * Kept apart from orderQuantity; it is the only field whose setter notifies bound views.
     */
    private int auxNewQuantity;
    private List<Article> combo;
    /**
     * Set only through the constructor and has no setter, so a holder stays tied to one order.
     */
    private long orderId;
    private int orderQuantity;
    private int assignedCount;
    private double articleConsultantPrice;
    private String articleItemCode;

    /**
     * Defaults to true and is boxed, so setArticleAvailable(null) is accepted and
     * getArticleAvailable can then return null.
     */
    private Boolean isArticleAvailable = true;

    private String articlePaymentInstrument;

    public OrderDetailHolder(long orderId){
        this.orderId = orderId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getArticleSmallImage() {
        return articleSmallImage;
    }

    public void setArticleSmallImage(String articleSmallImage) {
        this.articleSmallImage = articleSmallImage;
    }
    /**
     * Exposed to layouts through the generated binding id.
     */
    @Bindable
    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public double getArticleUnitPrice() {
        return articleUnitPrice;
    }

    public void setArticleUnitPrice(double articleUnitPrice) {
        this.articleUnitPrice = articleUnitPrice;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    @Bindable
    public int getAuxNewQuantity() {
        return auxNewQuantity;
    }

    /**
     * The number passed to notifyChange must equal the generated binding id for auxNewQuantity; if
     * the generated ids change, views would be told that a different property changed.
     */
    public void setAuxNewQuantity(int auxNewQuantity) {
        this.auxNewQuantity = auxNewQuantity;
        // generated binding id of auxNewQuantity
        registry.notifyChange(this, 11);
    }

    public List<Article> getCombo() {
        return combo;
    }

    public void setCombo(List<Article> combo) {
        this.combo = combo;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getAssignedCount() {
        return assignedCount;
    }

    public void setAssignedCount(int assignedCount) {
        this.assignedCount = assignedCount;
    }

    /**
     * Callbacks registered here are notified by setAuxNewQuantity and by any caller that goes
     * through getRegistry.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public double getArticleConsultantPrice() {
        return articleConsultantPrice;
    }

    public void setArticleConsultantPrice(double articleConsultantPrice) {
        this.articleConsultantPrice = articleConsultantPrice;
    }

    public String getArticleItemCode() {
        return articleItemCode;
    }

    public void setArticleItemCode(String articleItemCode) {
        this.articleItemCode = articleItemCode;
    }

    public Boolean getArticleAvailable() {
        return isArticleAvailable;
    }

    public void setArticleAvailable(Boolean articleAvailable) {
        isArticleAvailable = articleAvailable;
    }

    /**
     * Lets outside code raise change notifications for properties whose setters do not notify.
     */
    public PropertyChangeRegistry getRegistry() {
        return registry;
    }

    public String getArticlePaymentInstrument() {
        return articlePaymentInstrument;
    }

    public void setArticlePaymentInstrument(String articlePaymentInstrument) {
        this.articlePaymentInstrument = articlePaymentInstrument;
    }
}
