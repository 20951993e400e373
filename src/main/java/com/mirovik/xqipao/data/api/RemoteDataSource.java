package com.mirovik.xqipao.data.api;

/**
 * The data source the presenters use (BasePresenter.api): the same calls as RemoteUserDataSource,
 * on the same main backend host, under the name the presenters give it.
 */
public class RemoteDataSource extends RemoteUserDataSource {

    private static volatile RemoteDataSource INSTANCE;

    private RemoteDataSource() {
    }

    public static RemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (RemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }
}
