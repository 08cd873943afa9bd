/*
 * Builds a fresh in-memory Room database and a repository over it before each test, and closes it
 * after, so no test sees another's rows. The tests check what the repository reads back.
 * Application properties share one row, and recent and frequent recipients list each number once.
 * A favourite product saved twice keeps its attributes until it is deleted by id.
 */
package com.bradavio.dfs.sdk.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataRepositoryImplTest {
  private DfsDatabase database;
  private LocalDataRepository repository;

  @Before
  public void setUp() {
    // allowMainThreadQueries lets the repository's calls run on the test thread; without it Room
    // throws on main-thread access.
    database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DfsDatabase.class)
        .allowMainThreadQueries().build();
    repository = new LocalDataRepositoryImpl(database);
  }

  @After
  public void tearDown() {
    database.close();
  }

  @Test
  public void appPropertiesShareOneRow() {
    // A new database reads as VOID before any state has been saved.
    assertEquals(ApplicationState.VOID, repository.getApplicationState());
    repository.saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
    repository.updateBasicCardIdAndPar("card-1", "par-1");
    // Two increments then one decrement leave the notification count at 1.
    repository.incrementNotificationCount();
    repository.incrementNotificationCount();
    repository.decrementNotificationCount();

    assertEquals(ApplicationState.BASIC_CARD_DOWNLOADED, repository.getApplicationState());
    assertEquals("par-1", repository.findBasicCardPar());
    assertEquals(1, repository.findNotificationCount());
    // State, card PAR and count all sit in a single row; a write that added a row would make this
    // size 2 or more.
    assertEquals(1, database.applicationStateDao().getDfsAppPropertyAsList().size());
  }

  @Test
  public void recentAndFrequentRecipientsAreListedOncePerNumber() {
    repository.saveRecentTransaction("CASH_IN", new ContactInfo("Rahim", Collections.singletonList("01711111111")));
    // The same type, name and number are saved twice. The CASH_IN list below must still hold one
    // entry for this number.
    repository.saveRecentTransaction("CASH_IN", new ContactInfo("Rahim", Collections.singletonList("01711111111")));
    RecentTransaction later = new RecentTransaction();
    later.setTransactionType("CASH_IN");
    later.setRecipientNo("01822222222");
    // Stamped a minute ahead, so this entry comes first when recent transactions are read newest
    // first.
    later.setTimeStamp(System.currentTimeMillis() + 60_000);
    repository.saveRecentTransactionList(Collections.singletonList(later));
    // A TOP_UP entry that the CASH_IN queries below must leave out.
    repository.saveRecentTransaction("TOP_UP", new ContactInfo("Karim", Collections.singletonList("01933333333")));

    // The limit is 3, but only two distinct CASH_IN numbers exist, so two entries come back.
    List<RecentTransaction> recent = repository.getRecentTransactionByTypeAndLimit("CASH_IN", 3);
    assertEquals(Arrays.asList("01822222222", "01711111111"), Arrays.asList(recent.get(0).getRecipientNo(), recent.get(1).getRecipientNo()));
    assertEquals(2, recent.size());
    // With limit 1 only the top entry returns: the number saved twice ranks above the one saved
    // once.
    List<RecentTransaction> frequent = repository.getFrequentTransaction("CASH_IN", 1);
    assertEquals("01711111111", frequent.get(0).getRecipientNo());
    assertEquals("Rahim", frequent.get(0).getName());
  }

  @Test
  public void favoriteProductKeepsItsSavedAttributes() {
    SavedProductInfo product = new SavedProductInfo();
    product.setFavouriteProductId(7);
    product.setProductId("101");
    product.setProductType("BILL_PAY");
    product.setProductName("Electricity");
    SavedProductInfo.ProductAttribute meter = new SavedProductInfo.ProductAttribute();
    meter.setAttributeKey("meter");
    meter.setAttributeValue("12345");
    meter.setOptionData(Collections.singletonMap("a", "b"));
    product.setUserSavedDataList(Collections.singletonList(meter));
    repository.saveFavoriteProductList(Collections.singletonList(product));
    // Saving again with the same favourite id 7 still leaves one attribute on read, not two.
    repository.saveFavoriteProductList(Collections.singletonList(product));

    // The lookup uses the favourite id as a string, not the product id 101.
    SavedProductInfo read = repository.getFavoriteProduct("7");
    assertEquals("Electricity", read.getProductName());
    assertEquals(1, read.getUserSavedDataList().size());
    assertEquals("12345", read.getUserSavedDataList().get(0).getAttributeValue());
    // The nested option map reads back with its entry intact after storage.
    assertEquals("b", read.getUserSavedDataList().get(0).getOptionData().get("a"));

    repository.deleteFavoriteProduct("7");
    assertNull(repository.getFavoriteProduct("7"));
  }
}
