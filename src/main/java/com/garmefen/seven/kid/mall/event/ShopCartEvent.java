/*
 * Four static subjects carry cart edits (an Integer-to-Integer map), invoice removals (a string),
 * address removals (an AddressInfo) and a cart count. Each value goes to whoever is subscribed
 * when the publish method runs. Getters return the subjects typed as Observable, so only the
 * publish methods here can emit. Nothing is replayed or completed, so subscribers must unsubscribe
 * themselves.
 */
package com.garmefen.seven.kid.mall.event;

import com.garmefen.seven.kid.mall.entity.AddressInfo;

import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ShopCartEvent {

    private static PublishSubject<Map<Integer,Integer>> editShopCartNumObservable = PublishSubject.create();

    private static PublishSubject<String> deteleInvoiceObservable = PublishSubject.create();

    private static PublishSubject<AddressInfo> deteleAddressInfoObservable = PublishSubject.create();

    private static PublishSubject<Integer> commodityShopCartNumObservable = PublishSubject.create();

    public static Observable<Map<Integer,Integer>> getEditShopCartNumObservable() {
        return editShopCartNumObservable;
    }

    public static Observable<String> getDeteleInvoiceObservable() {
        return deteleInvoiceObservable;
    }

    public static Observable<AddressInfo> getDeteleAddressInfoObservable() {
        return deteleAddressInfoObservable;
    }

    /**
     * The map is passed as is, so every subscriber gets the same instance, and changes made to it
     * after publishing are visible to them.
     */
    public static void publishEditShopCartNumObservable(Map<Integer,Integer> shopcartMap) {
        editShopCartNumObservable.onNext( shopcartMap );
    }

    public static void publishDeteleInvoiceObservable(String invoiceString) {
        deteleInvoiceObservable.onNext( invoiceString );
    }
    public static void publishDeteleAddressInfoObservable(AddressInfo addressInfo) {
        deteleAddressInfoObservable.onNext( addressInfo );
    }


    public static Observable<Integer> getCommodityShopCartNumObservable() {
        return commodityShopCartNumObservable;
    }

    /**
     * Calls to onNext on one subject must not overlap across threads, so publish from one thread
     * at a time.
     */
    public static void publisCommodityShopCartNumObservable(Integer integer) {
        commodityShopCartNumObservable.onNext( integer );
    }


}
