/*
 * Declares the Dagger subcomponent that injects NewsActivity from NewsModule. dagger.android calls
 * its Factory with each activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.news.NewsActivity;
import com.bradavio.dfs.ui.news.NewsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {NewsModule.class})
public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NewsActivity> {}
}
