/*
 * Defines the SQLite schema for seven tables and hands out one data-access object per feature area
 * over it. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates the
 * tables and runs any registered callbacks, and the resulting helper is what the base RoomDatabase
 * opens connections through. The table names appear in five places that must stay in step: the
 * CREATE and DROP statements, the expected TableInfo built in validateMigration, the
 * InvalidationTracker list and the DELETE statements in clearAllTables. Each DAO is built lazily
 * on first request and then cached for the life of this database object.
 */
package com.weldaZa.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unsynchronized null check in its getter sees a fully
   * constructed instance written by another thread under the lock; without volatile the
   * double-checked locking in the getters could hand out a partly initialized object.
   */
  private volatile AccountDao _accountDao;

  private volatile GoodiesDao _goodiesDao;

  private volatile ConfigurationDao _configurationDao;

  private volatile PrepaidCardDao _prepaidCardDao;

  private volatile MachineDao _machineDao;

  private volatile SkinDao _skinDao;

  private volatile ActivityLogDao _activityLogDao;

  /**
   * The base class calls this during initialization to obtain the helper through which every
   * connection is opened. The version given to the delegate, 5, is the schema version Room
   * compares with the stored database version to decide whether to create the tables, run
   * migrations or simply open.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the two hash strings passed at the end of this constructor call
    // against the value stored in room_master_table. The first must be identical to the literal
    // inserted in createAllTables, or opening an existing database fails its integrity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it again after dropAllTables, or on a file
        // that already holds the table, does not fail. Columns declared NOT NULL here must be
        // marked notNull true in validateMigration, and the reverse; for example account_model's
        // id is NOT NULL and is checked as Column("id", "INTEGER", true, 1).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_model` (`id` INTEGER NOT NULL, `account` TEXT, `gpay` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goodies_model` (`punchCardId` INTEGER NOT NULL, `campaignId` INTEGER NOT NULL, `campaignName` TEXT, `campaignTitle` TEXT, `campaignDescription` TEXT, `punched` INTEGER NOT NULL, `totalPunches` INTEGER NOT NULL, `created` TEXT, `expiration` TEXT, `imagesUrl` TEXT, `fullTreeOperators` TEXT, `lookAndFeel` TEXT, PRIMARY KEY(`punchCardId`))");
        // The primary key mCardId is the fourth column, but its key position in validateMigration
        // is 1, because that number counts place within the primary key, not within the table.
        // revalue is the only INTEGER column here without NOT NULL, so it can hold SQL NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prepaid_card_model` (`cardNumber` TEXT, `balance` INTEGER NOT NULL, `cardHolderName` TEXT, `mCardId` INTEGER NOT NULL, `cardIssuerName` TEXT, `cardLimit` INTEGER NOT NULL, `cardStatus` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `createdTime` TEXT, `currency` TEXT, `fullTreeOperatorsField` TEXT, `revalue` INTEGER, PRIMARY KEY(`mCardId`))");
        // skin_model keys on a TEXT id declared NOT NULL, while five of the seven tables use
        // integer keys; all 23 other columns here are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skin_model` (`id` TEXT NOT NULL, `skin_name` TEXT, `header_bg_url` TEXT, `header_bg_local_path` TEXT, `setting_color_hex` TEXT, `wallet_color_hex` TEXT, `logo_url` TEXT, `logo_local_path` TEXT, `wheel_bg_local_path` TEXT, `wheel_bg_url` TEXT, `wheel_active_bg_url` TEXT, `wheel_active_bg_local_path` TEXT, `wheel_icon_color_hex` TEXT, `wheel_color` TEXT, `machine_bg_local_path` TEXT, `machine_bg_url` TEXT, `machine_active_bg_local_path` TEXT, `machine_active_bg_url` TEXT, `machine_txt_color` TEXT, `amount_bg_local_path` TEXT, `amount_bg_url` TEXT, `amount_local_bg_local_path` TEXT, `amount_local_bg_url` TEXT, `amount_txt_color` TEXT, PRIMARY KEY(`id`))");
        // currency_model is keyed by the currency text itself, so a second row with the same
        // currency value conflicts on the primary key instead of being added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_model` (`currency` TEXT NOT NULL, `decimalDigits` INTEGER NOT NULL, `maximumAmount` INTEGER NOT NULL, `minimumAmount` INTEGER NOT NULL, PRIMARY KEY(`currency`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `machine_model` (`campaigns` TEXT, `currency` TEXT, `fullTreeOperatorsField` TEXT, `isRevalueOnly` INTEGER NOT NULL, `isWalletAllowed` INTEGER NOT NULL, `location` TEXT, `mMachineId` INTEGER NOT NULL, `machineType` INTEGER NOT NULL, `name` INTEGER NOT NULL, `prepaidCards` TEXT, `decimalPlace` INTEGER NOT NULL, `usageTimeStampMillis` INTEGER NOT NULL, PRIMARY KEY(`mMachineId`))");
        // machineType is TEXT here while machine_model declares its machineType as INTEGER; each
        // table is validated on its own, so the two need not agree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_log_model` (`mOrderId` INTEGER NOT NULL, `created` TEXT, `amount` INTEGER NOT NULL, `orderStatus` INTEGER NOT NULL, `orderStatusName` TEXT, `paymentSource` INTEGER NOT NULL, `paymentSourceName` TEXT, `orderType` INTEGER NOT NULL, `orderTypeName` TEXT, `machineType` TEXT, `prepaidCardID` TEXT, `tokenLocatorID` INTEGER NOT NULL, `label` TEXT, `startingBalance` INTEGER NOT NULL, `endingBalance` INTEGER NOT NULL, `issuer` INTEGER NOT NULL, `issuerName` TEXT, `externalCampaignID` TEXT, `currency` TEXT, PRIMARY KEY(`mOrderId`))");
        // room_master_table holds Room's bookkeeping row; it is not dropped by dropAllTables, not
        // cleared by clearAllTables and not listed in the InvalidationTracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row at that id, so running
        // createAllTables again overwrites the stored hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2f390c30e73b9f81cf16235965c767b0\")");
      }

      // Used when the schema is rebuilt rather than migrated. It removes the seven entity tables
      // but leaves room_master_table, whose row createAllTables then rewrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account_model`");
        _db.execSQL("DROP TABLE IF EXISTS `goodies_model`");
        _db.execSQL("DROP TABLE IF EXISTS `prepaid_card_model`");
        _db.execSQL("DROP TABLE IF EXISTS `skin_model`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_model`");
        _db.execSQL("DROP TABLE IF EXISTS `machine_model`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_log_model`");
      }

      // RoomOpenHelper calls this when the database file is first created, after createAllTables
      // has built the tables; each registered callback then runs in list order. The null check
      // covers a database built without any callbacks.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list during
          // iteration is not run in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first open right after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first lets the code run by the callbacks below see this database
        // as open.
        mDatabase = _db;
        // Change tracking for the tables named in createInvalidationTracker is set up on this
        // connection before the callbacks run, so it is ready when they first touch the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations to confirm that the on-disk schema matches what the entities expect.
      // For each table it builds the expected TableInfo, reads the live one with TableInfo.read,
      // and throws IllegalStateException with both printed if they differ, which stops the
      // database from opening.
      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, and its position
        // in the primary key, where 0 means not part of the key. The map's initial capacity equals
        // the column count, here 4.
        final HashMap<String, TableInfo.Column> _columnsAccountModel = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAccountModel.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsAccountModel.put("gpay", new TableInfo.Column("gpay", "TEXT", false, 0));
        _columnsAccountModel.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountModel = new TableInfo("account_model", _columnsAccountModel, _foreignKeysAccountModel, _indicesAccountModel);
        // TableInfo.read inspects the live table, so a missing table or an extra, renamed, retyped
        // or nullability-changed column yields an unequal result.
        final TableInfo _existingAccountModel = TableInfo.read(_db, "account_model");
        // Tables are checked one after another in this order, so only the first mismatching table
        // is reported and later tables are not examined.
        if (! _infoAccountModel.equals(_existingAccountModel)) {
          throw new IllegalStateException("Migration didn't properly handle account_model(com.weldaZa.db.model.AccountModel).\n"
                  + " Expected:\n" + _infoAccountModel + "\n"
                  + " Found:\n" + _existingAccountModel);
        }
        // goodies_model has 12 columns with punchCardId as its only key column; campaignId,
        // punched and totalPunches are its other NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsGoodiesModel = new HashMap<String, TableInfo.Column>(12);
        _columnsGoodiesModel.put("punchCardId", new TableInfo.Column("punchCardId", "INTEGER", true, 1));
        _columnsGoodiesModel.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0));
        _columnsGoodiesModel.put("campaignName", new TableInfo.Column("campaignName", "TEXT", false, 0));
        _columnsGoodiesModel.put("campaignTitle", new TableInfo.Column("campaignTitle", "TEXT", false, 0));
        _columnsGoodiesModel.put("campaignDescription", new TableInfo.Column("campaignDescription", "TEXT", false, 0));
        _columnsGoodiesModel.put("punched", new TableInfo.Column("punched", "INTEGER", true, 0));
        _columnsGoodiesModel.put("totalPunches", new TableInfo.Column("totalPunches", "INTEGER", true, 0));
        _columnsGoodiesModel.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsGoodiesModel.put("expiration", new TableInfo.Column("expiration", "TEXT", false, 0));
        _columnsGoodiesModel.put("imagesUrl", new TableInfo.Column("imagesUrl", "TEXT", false, 0));
        _columnsGoodiesModel.put("fullTreeOperators", new TableInfo.Column("fullTreeOperators", "TEXT", false, 0));
        _columnsGoodiesModel.put("lookAndFeel", new TableInfo.Column("lookAndFeel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodiesModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodiesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodiesModel = new TableInfo("goodies_model", _columnsGoodiesModel, _foreignKeysGoodiesModel, _indicesGoodiesModel);
        final TableInfo _existingGoodiesModel = TableInfo.read(_db, "goodies_model");
        if (! _infoGoodiesModel.equals(_existingGoodiesModel)) {
          throw new IllegalStateException("Migration didn't properly handle goodies_model(com.weldaZa.goodies.goodiesmodel.Voucher).\n"
                  + " Expected:\n" + _infoGoodiesModel + "\n"
                  + " Found:\n" + _existingGoodiesModel);
        }
        // The order in which columns are put into the map does not affect the check, because map
        // equality matches columns by name; that is why mCardId can be listed fourth.
        final HashMap<String, TableInfo.Column> _columnsPrepaidCardModel = new HashMap<String, TableInfo.Column>(12);
        _columnsPrepaidCardModel.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0));
        _columnsPrepaidCardModel.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("mCardId", new TableInfo.Column("mCardId", "INTEGER", true, 1));
        _columnsPrepaidCardModel.put("cardIssuerName", new TableInfo.Column("cardIssuerName", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("cardLimit", new TableInfo.Column("cardLimit", "INTEGER", true, 0));
        _columnsPrepaidCardModel.put("cardStatus", new TableInfo.Column("cardStatus", "INTEGER", true, 0));
        _columnsPrepaidCardModel.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0));
        _columnsPrepaidCardModel.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("fullTreeOperatorsField", new TableInfo.Column("fullTreeOperatorsField", "TEXT", false, 0));
        _columnsPrepaidCardModel.put("revalue", new TableInfo.Column("revalue", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrepaidCardModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrepaidCardModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrepaidCardModel = new TableInfo("prepaid_card_model", _columnsPrepaidCardModel, _foreignKeysPrepaidCardModel, _indicesPrepaidCardModel);
        final TableInfo _existingPrepaidCardModel = TableInfo.read(_db, "prepaid_card_model");
        if (! _infoPrepaidCardModel.equals(_existingPrepaidCardModel)) {
          throw new IllegalStateException("Migration didn't properly handle prepaid_card_model(com.weldaZa.mainmenu.modelprepaid.PrepaidCard).\n"
                  + " Expected:\n" + _infoPrepaidCardModel + "\n"
                  + " Found:\n" + _existingPrepaidCardModel);
        }
        // Capacity 24 matches id plus the 23 nullable TEXT columns created for skin_model.
        final HashMap<String, TableInfo.Column> _columnsSkinModel = new HashMap<String, TableInfo.Column>(24);
        _columnsSkinModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSkinModel.put("skin_name", new TableInfo.Column("skin_name", "TEXT", false, 0));
        _columnsSkinModel.put("header_bg_url", new TableInfo.Column("header_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("header_bg_local_path", new TableInfo.Column("header_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("setting_color_hex", new TableInfo.Column("setting_color_hex", "TEXT", false, 0));
        _columnsSkinModel.put("wallet_color_hex", new TableInfo.Column("wallet_color_hex", "TEXT", false, 0));
        _columnsSkinModel.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0));
        _columnsSkinModel.put("logo_local_path", new TableInfo.Column("logo_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_bg_local_path", new TableInfo.Column("wheel_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_bg_url", new TableInfo.Column("wheel_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_active_bg_url", new TableInfo.Column("wheel_active_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_active_bg_local_path", new TableInfo.Column("wheel_active_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_icon_color_hex", new TableInfo.Column("wheel_icon_color_hex", "TEXT", false, 0));
        _columnsSkinModel.put("wheel_color", new TableInfo.Column("wheel_color", "TEXT", false, 0));
        _columnsSkinModel.put("machine_bg_local_path", new TableInfo.Column("machine_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("machine_bg_url", new TableInfo.Column("machine_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("machine_active_bg_local_path", new TableInfo.Column("machine_active_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("machine_active_bg_url", new TableInfo.Column("machine_active_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("machine_txt_color", new TableInfo.Column("machine_txt_color", "TEXT", false, 0));
        _columnsSkinModel.put("amount_bg_local_path", new TableInfo.Column("amount_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("amount_bg_url", new TableInfo.Column("amount_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("amount_local_bg_local_path", new TableInfo.Column("amount_local_bg_local_path", "TEXT", false, 0));
        _columnsSkinModel.put("amount_local_bg_url", new TableInfo.Column("amount_local_bg_url", "TEXT", false, 0));
        _columnsSkinModel.put("amount_txt_color", new TableInfo.Column("amount_txt_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkinModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkinModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkinModel = new TableInfo("skin_model", _columnsSkinModel, _foreignKeysSkinModel, _indicesSkinModel);
        final TableInfo _existingSkinModel = TableInfo.read(_db, "skin_model");
        if (! _infoSkinModel.equals(_existingSkinModel)) {
          throw new IllegalStateException("Migration didn't properly handle skin_model(com.weldaZa.skins.Skin).\n"
                  + " Expected:\n" + _infoSkinModel + "\n"
                  + " Found:\n" + _existingSkinModel);
        }
        // Like skin_model's id, the TEXT key currency is checked with notNull true and key
        // position 1; these are the only two NOT NULL TEXT columns in the schema.
        final HashMap<String, TableInfo.Column> _columnsCurrencyModel = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrencyModel.put("currency", new TableInfo.Column("currency", "TEXT", true, 1));
        _columnsCurrencyModel.put("decimalDigits", new TableInfo.Column("decimalDigits", "INTEGER", true, 0));
        _columnsCurrencyModel.put("maximumAmount", new TableInfo.Column("maximumAmount", "INTEGER", true, 0));
        _columnsCurrencyModel.put("minimumAmount", new TableInfo.Column("minimumAmount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyModel = new TableInfo("currency_model", _columnsCurrencyModel, _foreignKeysCurrencyModel, _indicesCurrencyModel);
        final TableInfo _existingCurrencyModel = TableInfo.read(_db, "currency_model");
        if (! _infoCurrencyModel.equals(_existingCurrencyModel)) {
          throw new IllegalStateException("Migration didn't properly handle currency_model(com.weldaZa.mainmenu.model.Currency).\n"
                  + " Expected:\n" + _infoCurrencyModel + "\n"
                  + " Found:\n" + _existingCurrencyModel);
        }
        // Any edit to a column in createAllTables must be mirrored here, and any migration must
        // leave machine_model in exactly this shape, including usageTimeStampMillis as NOT NULL
        // INTEGER; otherwise this check throws when the database is opened after a migration.
        final HashMap<String, TableInfo.Column> _columnsMachineModel = new HashMap<String, TableInfo.Column>(12);
        _columnsMachineModel.put("campaigns", new TableInfo.Column("campaigns", "TEXT", false, 0));
        _columnsMachineModel.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsMachineModel.put("fullTreeOperatorsField", new TableInfo.Column("fullTreeOperatorsField", "TEXT", false, 0));
        _columnsMachineModel.put("isRevalueOnly", new TableInfo.Column("isRevalueOnly", "INTEGER", true, 0));
        _columnsMachineModel.put("isWalletAllowed", new TableInfo.Column("isWalletAllowed", "INTEGER", true, 0));
        _columnsMachineModel.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsMachineModel.put("mMachineId", new TableInfo.Column("mMachineId", "INTEGER", true, 1));
        _columnsMachineModel.put("machineType", new TableInfo.Column("machineType", "INTEGER", true, 0));
        _columnsMachineModel.put("name", new TableInfo.Column("name", "INTEGER", true, 0));
        _columnsMachineModel.put("prepaidCards", new TableInfo.Column("prepaidCards", "TEXT", false, 0));
        _columnsMachineModel.put("decimalPlace", new TableInfo.Column("decimalPlace", "INTEGER", true, 0));
        _columnsMachineModel.put("usageTimeStampMillis", new TableInfo.Column("usageTimeStampMillis", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachineModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineModel = new TableInfo("machine_model", _columnsMachineModel, _foreignKeysMachineModel, _indicesMachineModel);
        final TableInfo _existingMachineModel = TableInfo.read(_db, "machine_model");
        if (! _infoMachineModel.equals(_existingMachineModel)) {
          throw new IllegalStateException("Migration didn't properly handle machine_model(com.weldaZa.machines.model.Machine).\n"
                  + " Expected:\n" + _infoMachineModel + "\n"
                  + " Found:\n" + _existingMachineModel);
        }
        // activity_log_model has 19 columns, keyed by mOrderId; after skin_model it is the widest
        // table checked.
        final HashMap<String, TableInfo.Column> _columnsActivityLogModel = new HashMap<String, TableInfo.Column>(19);
        _columnsActivityLogModel.put("mOrderId", new TableInfo.Column("mOrderId", "INTEGER", true, 1));
        _columnsActivityLogModel.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsActivityLogModel.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsActivityLogModel.put("orderStatus", new TableInfo.Column("orderStatus", "INTEGER", true, 0));
        _columnsActivityLogModel.put("orderStatusName", new TableInfo.Column("orderStatusName", "TEXT", false, 0));
        _columnsActivityLogModel.put("paymentSource", new TableInfo.Column("paymentSource", "INTEGER", true, 0));
        _columnsActivityLogModel.put("paymentSourceName", new TableInfo.Column("paymentSourceName", "TEXT", false, 0));
        _columnsActivityLogModel.put("orderType", new TableInfo.Column("orderType", "INTEGER", true, 0));
        _columnsActivityLogModel.put("orderTypeName", new TableInfo.Column("orderTypeName", "TEXT", false, 0));
        _columnsActivityLogModel.put("machineType", new TableInfo.Column("machineType", "TEXT", false, 0));
        _columnsActivityLogModel.put("prepaidCardID", new TableInfo.Column("prepaidCardID", "TEXT", false, 0));
        _columnsActivityLogModel.put("tokenLocatorID", new TableInfo.Column("tokenLocatorID", "INTEGER", true, 0));
        _columnsActivityLogModel.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsActivityLogModel.put("startingBalance", new TableInfo.Column("startingBalance", "INTEGER", true, 0));
        _columnsActivityLogModel.put("endingBalance", new TableInfo.Column("endingBalance", "INTEGER", true, 0));
        _columnsActivityLogModel.put("issuer", new TableInfo.Column("issuer", "INTEGER", true, 0));
        _columnsActivityLogModel.put("issuerName", new TableInfo.Column("issuerName", "TEXT", false, 0));
        _columnsActivityLogModel.put("externalCampaignID", new TableInfo.Column("externalCampaignID", "TEXT", false, 0));
        _columnsActivityLogModel.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityLogModel = new TableInfo("activity_log_model", _columnsActivityLogModel, _foreignKeysActivityLogModel, _indicesActivityLogModel);
        final TableInfo _existingActivityLogModel = TableInfo.read(_db, "activity_log_model");
        // This is the last table checked; if no exception is thrown here, validation passes and
        // the open continues.
        if (! _infoActivityLogModel.equals(_existingActivityLogModel)) {
          throw new IllegalStateException("Migration didn't properly handle activity_log_model(com.weldaZa.activitylog.model.ActivityLogResult).\n"
                  + " Expected:\n" + _infoActivityLogModel + "\n"
                  + " Found:\n" + _existingActivityLogModel);
        }
      }
    }, "2f390c30e73b9f81cf16235965c767b0", "4909eb32c0daf0f15aa764b81112396a");
    // The helper configuration carries only the context, the file name and the callback above. The
    // factory taken from the Room configuration decides which concrete SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly these seven table names, the same set created above, so observers
   * hear only about writes to these tables. A table added to the schema but not listed here would
   * never trigger invalidation.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "account_model","goodies_model","prepaid_card_model","skin_model","currency_model","machine_model","activity_log_model");
  }

  /**
   * Removes every row from all seven tables in one transaction and then compacts the file. The
   * tables themselves and room_master_table remain, so the schema and its stored hash are
   * untouched.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the database was configured to allow them, since
    // the deletes and VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's transaction methods are used rather than the connection's own, so Room's
      // change tracking is updated when the transaction ends and observers of these tables see the
      // deletions.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account_model`");
      _db.execSQL("DELETE FROM `goodies_model`");
      _db.execSQL("DELETE FROM `prepaid_card_model`");
      _db.execSQL("DELETE FROM `skin_model`");
      _db.execSQL("DELETE FROM `currency_model`");
      _db.execSQL("DELETE FROM `machine_model`");
      _db.execSQL("DELETE FROM `activity_log_model`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all seven
      // deletes, so the tables are never left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded.
      super.endTransaction();
      // When the database uses write-ahead logging, a FULL checkpoint copies logged pages into the
      // main file. The cursor returned by query is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction above leaves that transaction open, inTransaction stays true
      // and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: once the DAO exists, the unsynchronized read returns it without taking
   * a lock; only callers that arrive before it is created contend for the lock on this database
   * object.
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // outer check and acquiring the lock; without this second check two instances could be
        // built and one of them lost.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Same lazy creation as accountDao: the first caller builds the implementation with this
   * database, and later callers receive the same cached instance.
   */
  @Override
  public GoodiesDao goodiesDao() {
    if (_goodiesDao != null) {
      return _goodiesDao;
    } else {
      synchronized(this) {
        if(_goodiesDao == null) {
          _goodiesDao = new GoodiesDao_Impl(this);
        }
        return _goodiesDao;
      }
    }
  }

  /**
   * All seven getters lock on the same object, so the first-time creation of one DAO briefly
   * blocks the first-time creation of any other.
   */
  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  /**
   * Returns the cached instance once it is set; the volatile field guarantees the unlocked read
   * sees a fully built object.
   */
  @Override
  public PrepaidCardDao prepaidCardDao() {
    if (_prepaidCardDao != null) {
      return _prepaidCardDao;
    } else {
      synchronized(this) {
        if(_prepaidCardDao == null) {
          _prepaidCardDao = new PrepaidCardDao_Impl(this);
        }
        return _prepaidCardDao;
      }
    }
  }

  /**
   * Lazily created and cached like the other DAOs; the instance is tied to this database for its
   * whole life.
   */
  @Override
  public MachineDao machineDao() {
    if (_machineDao != null) {
      return _machineDao;
    } else {
      synchronized(this) {
        if(_machineDao == null) {
          _machineDao = new MachineDao_Impl(this);
        }
        return _machineDao;
      }
    }
  }

  /**
   * Only the first call does any work under the lock; later calls return the stored field
   * directly.
   */
  @Override
  public SkinDao skinDao() {
    if (_skinDao != null) {
      return _skinDao;
    } else {
      synchronized(this) {
        if(_skinDao == null) {
          _skinDao = new SkinDao_Impl(this);
        }
        return _skinDao;
      }
    }
  }

  /**
   * Last of the seven cached DAOs, built the same way and sharing the same lock as the others.
   */
  @Override
  public ActivityLogDao activityLogDao() {
    if (_activityLogDao != null) {
      return _activityLogDao;
    } else {
      synchronized(this) {
        if(_activityLogDao == null) {
          _activityLogDao = new ActivityLogDao_Impl(this);
        }
        return _activityLogDao;
      }
    }
  }
}
