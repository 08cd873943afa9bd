package com.bradavio.dfs.sdk.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase.Builder;

import com.bradavio.dfs.sdk.dao.DatabaseMigrations;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.CustomerRegistrationManager;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class SdkModule {

  /**
   * One Room database file named "dfs" for the whole component.
   */
  @Singleton
  @Provides
  static DfsDatabase provideDfsDatabase(Context context) {
    Builder<DfsDatabase> databaseBuilder =
        Room.databaseBuilder(context, DfsDatabase.class, "dfs");
    // The migrations cover versions 6 through 12 in single steps. A stored database older than
    // version 6 has no path, and Room fails when opening it.
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_6_7);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_7_8);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_8_9);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_9_10);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_10_11);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_11_12);
    // Without this, Room throws when a query runs on the main thread.
    databaseBuilder.allowMainThreadQueries();
    return databaseBuilder.build();
  }

  @Singleton
  @Provides
  static MobilePlatformDao provideMobilePlatformDao(KonaPaymentSdk konaPaymentSdk) {
    return konaPaymentSdk.getMobilePlatformDao();
  }

  @Singleton
  @Provides
  static KonaPaymentDataProvider provideKonaPaymentDataProvider(KonaPaymentSdk konaPaymentSdk) {
    try {
       // Returns null when the payment SDK is not initialized. The generated factory then rejects
       // that null.
       return konaPaymentSdk.getKonaPaymentDataProvider();
    } catch (SDKNotInitializedException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Singleton
  @Provides
  static DfsClient provideKonaPaymentServiceProvider(KonaPaymentSdk konaPaymentSdk) {
    try {
      // Also returns null when the payment SDK is not initialized.
      return konaPaymentSdk.getKonaPaymentServiceProvider();
    } catch (SDKNotInitializedException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Singleton
  @Provides
  static CustomerDataService provideDKycService(CustomerRegistrationManager customerRegistrationManager) {
    return customerRegistrationManager;
  }
}
