/*
 * Keeps one instance that holds the default EventBus, created by init and returned by getInstance.
 * The nested classes are event payloads, each carrying a type string. They are built only through
 * obtain, because their constructors are private. Subscribers can tell them apart by class and
 * then read type to decide what to do.
 */
package com.cysarix.lihua_android.utils;

import org.greenrobot.eventbus.EventBus;

public class RangerEvent {
    private static RangerEvent mRangerEvent;
    private EventBus mEventBus;

    public RangerEvent() {
        this.mEventBus = EventBus.getDefault();
    }

    /**
     * Returns null until init has run, so init must be called first.
     */
    public static RangerEvent getInstance() {
        return mRangerEvent;
    }

    /**
     * Creates the instance only on the first call; later calls keep the same one. No locking is
     * used.
     */
    public static void init() {
        if(mRangerEvent == null) {
            mRangerEvent = new RangerEvent();
        }

    }

    public EventBus getEventBus() {
        return this.mEventBus;
    }

    /**
     * Each payload class below follows this same obtain pattern, which creates a new object on
     * every call.
     */
    public static class ShopGoodsFragment {
        public String type;

        private ShopGoodsFragment(String type) {
            this.type = type;
        }

        public static ShopGoodsFragment obtain(String type) {
            return new ShopGoodsFragment(type);
        }
    }

    public static class GuoNeiYouFargment {
        public String type;

        private GuoNeiYouFargment(String type) {
            this.type = type;
        }

        public static GuoNeiYouFargment obtain(String type) {
            return new GuoNeiYouFargment(type);
        }
    }

    public static class MainActivity {
        public String type;

        private MainActivity(String type) {
            this.type = type;
        }

        public static MainActivity obtain(String type) {
            return new MainActivity(type);
        }
    }

    public static class HomeFragment {
        public String type;

        private HomeFragment(String type) {
            this.type = type;
        }

        public static HomeFragment obtain(String type) {
            return new HomeFragment(type);
        }
    }

    public static class MeFragment {
        public String type;

        private MeFragment(String type) {
            this.type = type;
        }

        public static MeFragment obtain(String type) {
            return new MeFragment(type);
        }
    }
}
