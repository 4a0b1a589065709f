/*
 * Gives each screen one setup order in onCreate and one teardown order in onDestroy, plus helpers
 * the subclasses share. The presenter is built by reflection from the class's direct generic
 * superclass, and BaseFragment reuses that same createPresenter. An edge swipe that a screen turns
 * on is checked in dispatchTouchEvent after normal delivery and can close the screen. onDestroy
 * clears mRxManager, ends the presenter and undoes the ButterKnife binding.
 */
package com.veldara.freeTradeArea.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.baserx.RxManager;
import com.veni.tools.base.ui.AlertDialogBuilder;
import com.veni.tools.listener.AntiShake;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: sets the layout, creates the presenter from the type argument (null for raw
 * subclasses), binds the views, then calls initPresenter and initView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    public String TAG;
    public Context context;
    public P mPresenter;
    public RxManager mRxManager;
    public AntiShake antiShake;
    private Unbinder unbinder;
    private boolean swipeToClose;
    private float downX, downY;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        context = this;
        // Created before the layout and presenter, so anything subscribing in initPresenter or
        // initView already has the manager that onDestroy clears.
        mRxManager = new RxManager();
        antiShake = new AntiShake();
        // The layout must be set before ButterKnife.bind, which looks up views inside the content
        // just set; binding first would not find them.
        setContentView(getLayoutId());
        // Built before initPresenter so the subclass can wire mPresenter there; it is null for a
        // raw subclass.
        mPresenter = createPresenter(getClass());
        unbinder = ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
    }

    /** The presenter named by the type argument of the Base* superclass, or null when there is none. */
    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Class<?> cls) {
        // Only the direct superclass is read: a screen declared as extends BaseActivity<P> sees a
        // ParameterizedType, but a class extending such a screen sees a plain class and gets null.
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Index 0 is the only type argument of BaseActivity and BaseFragment; a type variable
        // here, as in extends BaseActivity<T>, is not a Class and yields null.
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            // Needs a no-argument constructor; a missing or inaccessible one ends in the
            // RuntimeException below, so the screen fails at creation instead of running without a
            // presenter.
            return (T) ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create presenter " + arg, e);
        }
    }

    /** Lets a swipe to the right that starts at the left edge close the screen. */
    public void swipeDragToClose() {
        swipeToClose = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The views get the event first and its result is returned unchanged, so the swipe check
        // never consumes touches.
        boolean handled = super.dispatchTouchEvent(ev);
        if (swipeToClose) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = ev.getX() - downX;
                // 24 dp in pixels; at density 3 the swipe must start within 72 px of the left
                // edge.
                float edge = 24 * getResources().getDisplayMetrics().density;
                // On a 1080 px wide window a down at x 50 and an up at x 500 give dx 450, above
                // 360; the vertical drift must also stay below 450. Only the down and up points
                // count, and move events are not examined.
                if (downX <= edge && dx > getWindow().getDecorView().getWidth() / 3f
                        && Math.abs(ev.getY() - downY) < dx) {
                    finish();
                }
            }
        }
        return handled;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityFinish(Class<?> cls) {
        // The new screen is started before this one finishes.
        startActivity(cls);
        finish();
    }

    public String getResString(int id) {
        return getResources().getString(id);
    }

    public AlertDialogBuilder creatDialogBuilder() {
        return new AlertDialogBuilder(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's subscriptions are cleared before the presenter's own teardown.
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Set to null after the first unbind, so a second pass here never calls unbind again,
        // which would throw in the binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
