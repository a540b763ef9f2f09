package app.account.ui;

/**
 * Members injection of the promotions page, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface CarouselInjector {
    void inject(CarouselFragment fragment);
}
