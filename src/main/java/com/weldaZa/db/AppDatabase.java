/*
 * Ties seven entity tables and seven type converters into one Room database at schema version 5,
 * and exposes one DAO per data area; Room supplies the DAO bodies, such as AccountDao_Impl for
 * accountDao.
 */
package com.weldaZa.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.creditcardinfo.model.TypeConverterOrder;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.AccountTypeConverters;
import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.model.CurrencyTypeConverter;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.mainmenu.modelprepaid.TypeConverterPrepaidCard;
import com.weldaZa.skins.Skin;

/**
 * Editing any listed entity changes the schema, which Room expects to be matched by a version
 * above 5 plus a migration or fallback when the database is built; the listed converters apply to
 * every entity and DAO here.
 */
@Database(entities = {AccountModel.class, Voucher.class, PrepaidCard.class, Skin.class, Currency.class, Machine.class, ActivityLogResult.class}, version = 5)
@TypeConverters({AccountTypeConverters.class, GoodiesTypeConverters.class, TypeConverterPrepaidCard.class, MachineTypeConverters.class, CurrencyTypeConverter.class, TypeConverterOrder.class, SkinTypeConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract AccountDao accountDao();
    public abstract GoodiesDao goodiesDao();
    public abstract PrepaidCardDao prepaidCardDao();
    public abstract SkinDao skinDao();
    public abstract ConfigurationDao configurationDao();
    public abstract MachineDao machineDao();
    public abstract ActivityLogDao activityLogDao();
}
