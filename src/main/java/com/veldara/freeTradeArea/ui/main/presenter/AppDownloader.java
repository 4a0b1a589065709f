/*
 * Turns a request for a response body into a stream that copies the body into a file on an I/O
 * thread and reports the events on the main thread. Each event type is unique to one stage, so
 * callers tell the events apart by runtime type: download maps them onto the four view callbacks,
 * and XinXiLuRuPresenter keeps only the File.
 */
package com.veldara.freeTradeArea.ui.main.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.ui.main.contract.WelcomeContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The one file downloader of the app (MainPresenter, PersonalPresenter, the entry forms' template).
 * fetch emits, on the main thread, the length (Long), then each new percent (Integer), then the
 * saved File.
 */
public class AppDownloader {

    public static Observable<Object> fetch(Observable<ResponseBody> call, final File file) {
        return call.flatMap(new Function<ResponseBody, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(final ResponseBody body) {
                return Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // OkHttp reports -1 when the length is unknown, and the -1 is still
                        // emitted as the start event.
                        long length = body.contentLength();
                        emitter.onNext(length);
                        // Both streams are closed even when reading or writing fails. The
                        // exception then leaves subscribe and reaches the subscriber as an error.
                        // An existing file is overwritten.
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            // percent starts at -1, so the first chunk always emits, even at 0.
                            int n, percent = -1;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                // The product is computed in long before dividing, so large files
                                // do not overflow. For a 20000-byte body read in 8192-byte chunks,
                                // this emits 40, 81 and then 100. With an unknown length, only a
                                // single 0 is emitted. An empty body emits no percent at all.
                                int p = length > 0 ? (int) (done * 100 / length) : 0;
                                if (p != percent) {
                                    emitter.onNext(percent = p);
                                }
                            }
                        }
                        // Emitted only after the streams are closed, so the file is complete when
                        // it arrives.
                        emitter.onNext(file);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Downloads url to file and reports to the view's four download callbacks. */
    public static Disposable download(String url, File file, final WelcomeContract.View view) {
        return fetch(HttpManager.getInstance().getOkHttpUrlService().download(url), file).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Matches fetch's event order: Long first, then Integer, then File.
                if (o instanceof Long) {
                    view.onStartDownload((Long) o);
                } else if (o instanceof Integer) {
                    view.onDownLoadProgress((Integer) o);
                } else {
                    view.onDownLoadCompleted((File) o);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // A null message becomes the text "null" rather than a null argument.
                view.onDownLoadError(String.valueOf(e.getMessage()));
            }
        });
    }
}
