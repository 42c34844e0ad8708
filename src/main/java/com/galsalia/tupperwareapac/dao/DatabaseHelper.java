package com.galsalia.tupperwareapac.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galsalia.tupperwareapac.dao.impl.AchievementDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardBannerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardEntryDAO;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderDAO;
import com.galsalia.tupperwareapac.dao.impl.ItemStockDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.NotificationDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromoteUpDataDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionRuleDAO;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitReferenceDAO;
import com.galsalia.tupperwareapac.dao.impl.WishListDAO;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.model.Notification;

import java.sql.SQLException;

/**
 * The Class DatabaseHelper.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/** The Constant DATABASE_NAME. */
	private static final String DATABASE_NAME = "tupperware.db";

	/** The Constant DATABASE_VERSION. */
	private static final int DATABASE_VERSION = 8;

	/** The s database helper. */
	private static DatabaseHelper sDatabaseHelper;

	/** The brochures dao. */
	private BrochuresDAO brochuresDao;

	/** The my promotion dao. */
	private MyPromotionDAO myPromotionDAO;

	/** The promotion rules dao. */
	private PromotionRuleDAO promotionRulesDAO;

	/** The article dao. */
	private ArticleDAO articleDAO;

	/** The promotion articles dao. */
	private PromotionArticleDAO promotionArticleDAO;

	/** The guest articles dao. */
	private GuestArticlesDAO guestArticlesDAO;

	/** The order detail dao. */
	private OrderDetailDAO orderDetailDAO;

	/** The spread dao. */
	private SpreadDAO spreadDAO;

	/** The wish list dao. */
	private WishListDAO wishListDAO;

	/** The customer dao. */
	private CustomerDAO customerDAO;

	/** The history order dao. */
	private HistoryOrderDAO historyOrderDAO;

	/** The history order article dao. */
	private HistoryOrderArticleDAO historyOrderArticleDAO;

	/** The articles by customer dao. */
	private ArticlesByCustomerDAO articlesByCustomerDAO;

	/** The customer history article dao. */
	private CustomerHistoryArticleDAO customerHistoryArticleDAO;

	/** The achievement dao. */
	private AchievementDAO achievementDAO;

	/** The dashboard entry dao. */
	private DashboardEntryDAO dashboardEntryDAO;

	/** The dashboard banner dao. */
	private DashboardBannerDAO dashboardBannerDAO;

	/** The unit information dao. */
	private UnitInformationDAO unitInformationDAO;

	/** The unit reference dao. */
	private UnitReferenceDAO unitReferenceDAO;

	/** The unit week resume dao. */
	private UnitWeekResumeDAO unitWeekResumeDAO;

	/** The promote up data dao. */
	private PromoteUpDataDAO promoteUpDataDAO;

	/** The recruit dao. */
	private RecruitDAO recruitDAO;

	/** The item stock detail dao. */
	private ItemStockDetailDAO itemStockDetailDAO;

	private NotificationDAO notificationDAO;

	/**
	 * Instantiates a new database helper.
	 * 
	 * @param context
	 *            the context
	 */
	public DatabaseHelper(final Context context) {
		// Raising DATABASE_VERSION makes the next open call onUpgrade with the stored and the new
		// version. A database that does not exist yet goes through onCreate instead.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * This runs on every open, so write-ahead logging is switched on each time, letting reads
	 * proceed while a write is in progress.
	 */
	@Override
	public void onOpen(final SQLiteDatabase db) {
		db.setLockingEnabled(false);
		db.enableWriteAheadLogging();
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @param sql
	 *            the sql
	 * @param connectionSource
	 *            the connection source
	 * 
	 * @see
	 *  com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onCreate(
	 *  android.database.sqlite.SQLiteDatabase, com.j256.ormlite.support.ConnectionSource)
	 */
	@Override
	public void onCreate(final SQLiteDatabase sql,
			final ConnectionSource connectionSource) {
		// A new install runs this method only, never onUpgrade, so this table list must build the
		// current schema on its own. One try covers every table, so after the first failure the
		// tables listed later are not created.
		try {
			TableUtils.createTable(connectionSource, User.class);
			TableUtils.createTable(connectionSource, Article.class);
			TableUtils.createTable(connectionSource, ArticlesByCustomer.class);
			TableUtils.createTable(connectionSource, Customer.class);
			TableUtils.createTable(connectionSource, Order.class);
			TableUtils.createTable(connectionSource, OrderDetail.class);
			TableUtils.createTable(connectionSource, Spread.class);
			TableUtils.createTable(connectionSource, Brochure.class);
			TableUtils.createTable(connectionSource, GuestArticle.class);
			TableUtils.createTable(connectionSource, WishList.class);
			TableUtils.createTable(connectionSource, HistoryOrder.class);
			TableUtils.createTable(connectionSource, HistoryOrderArticle.class);
			TableUtils.createTable(connectionSource,
					CustomerHistoryArticle.class);
			TableUtils.createTable(connectionSource, Achievement.class);
			TableUtils.createTable(connectionSource, DashboardEntry.class);
			TableUtils.createTable(connectionSource, DashboardBanner.class);
			TableUtils.createTable(connectionSource, UnitInformation.class);
			TableUtils.createTable(connectionSource, UnitWeekResume.class);
			TableUtils.createTable(connectionSource, PromoteUpData.class);
			TableUtils.createTable(connectionSource, UnitReference.class);
			TableUtils.createTable(connectionSource, MyPromotion.class);
			TableUtils.createTable(connectionSource, PromotionRule.class);
			TableUtils.createTable(connectionSource, PromotionArticle.class);
			TableUtils.createTable(connectionSource, Recruit.class);
			TableUtils.createTable(connectionSource, ItemStockDetail.class);
			TableUtils.createTable(connectionSource, Notification.class);

		} catch (final SQLException e) {
			// Table creation errors are ignored.
		}
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @param sql
	 *            the sql
	 * @param connectionSource
	 *            the connection source
	 * @param oldVersion
	 *            the old version
	 * @param newVersion
	 *            the new version
	 * 
	 * @see
	 * com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onUpgrade(android
	 * .database.sqlite.SQLiteDatabase,
	 * com.j256.ormlite.support.ConnectionSource, int, int)
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase sql,
			final ConnectionSource connectionSource, final int oldVersion,
			final int newVersion) {

		// This step has no try, so a failed ALTER leaves onUpgrade with an exception and reaches
		// whoever is opening the database. It runs whenever the stored version is 1, whatever the
		// target.
		if (oldVersion == 1) {
			sql.execSQL("ALTER TABLE `article` ADD COLUMN ruleCode TEXT;");
			sql.execSQL("ALTER TABLE `promotionArticle` ADD COLUMN ruleCode TEXT;");
		}

		// Each of the following steps runs for every upgrade that crosses its version, so a jump
		// across several versions runs the steps one after another.
		if (oldVersion < 3 && newVersion >= 3) {
			sql.execSQL("ALTER TABLE `recruit` ADD COLUMN xml TEXT;");
		}

		if (oldVersion < 4 && newVersion >= 4) {
			// The separate try blocks keep the table creation running even when the column add
			// fails, for example because the column is already there.
			try {
				// SQLite needs a non-null default to add a NOT NULL column. Existing rows get 1.
				sql.execSQL("ALTER TABLE `article` ADD COLUMN isAvailable boolean NOT NULL default 1;");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// This creates the table a version 3 database lacks. onCreate already makes it for
				// new installs.
				TableUtils.createTable(connectionSource, ItemStockDetail.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Every upgrade from below version 5 runs this step. The paymentInstrument columns are what
		// a version 6 schema adds over version 5. The four statements share one try, so a failure
		// on one skips those after it.
		if (oldVersion < 5 && newVersion >= 5) {
			try {
				// Existing order_detail rows get 0 for year and tip.
				sql.execSQL("ALTER TABLE `order_detail` ADD COLUMN year int NOT NULL default 0;");
				sql.execSQL("ALTER TABLE `order_detail` ADD COLUMN tip int NOT NULL default 0;");
				sql.execSQL("ALTER TABLE `order_detail` ADD COLUMN paymentInstrument TEXT;");
				sql.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN paymentInstrument TEXT;");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// These are the same paymentInstrument columns as in the step above, for databases that
		// are already at version 5.
		if (oldVersion == 5 && newVersion >= 6) {
			try {
				sql.execSQL("ALTER TABLE `order_detail` ADD COLUMN paymentInstrument TEXT;");
				sql.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN paymentInstrument TEXT;");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// This block keys only on the target version, so it runs on every upgrade ending at 7 or
		// 8, from any older version, including 7 to 8. Each statement runs on its own: SQLite
		// refuses to add a column that already exists, and such a failure skips only that
		// statement.
		if (newVersion == 7 || newVersion == 8) {
			try {
				TableUtils.createTableIfNotExists(connectionSource, Notification.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				execLogged(sql, "ALTER TABLE `brochure` ADD COLUMN urlDeepLink TEXT;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN promoItem boolean;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN stockOut boolean;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN saleType TEXT;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN definitionID TEXT;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN promoRuleCode TEXT;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN quantity INT;");
				execLogged(sql, "ALTER TABLE `article` ADD COLUMN itemOrderingCode INT;");
				// Existing order_detail rows get 1 for type_car. New columns without a default,
				// above, are null in existing rows.
				execLogged(sql, "ALTER TABLE `order_detail` ADD COLUMN type_car INT default 1;");


			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Runs one statement, logging a failure instead of throwing it.
	 */
	private static void execLogged(final SQLiteDatabase sql, final String statement) {
		try {
			sql.execSQL(statement);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets the single instance of DatabaseHelper.
	 * 
	 * @param context
	 *            the context
	 * @return single instance of DatabaseHelper
	 */
	public static DatabaseHelper getInstance(final Context context) {
		if (sDatabaseHelper == null) {
			// The application context keeps the cached helper from holding on to a caller's
			// Activity or other short-lived context.
			sDatabaseHelper = new DatabaseHelper(context.getApplicationContext());
		}
		return sDatabaseHelper;

	}

	/**
	 * Gets the brochures dao.
	 * 
	 * @return the brochures dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public BrochuresDAO getBrochuresDao() throws SQLException {
		// Each getter builds its wrapper on the first call and returns that same instance until
		// the field is cleared.
		if (brochuresDao == null) {
			final Dao<Brochure, Long> dao = getDao(Brochure.class);
			brochuresDao = new BrochuresDAO(dao, this);
		}

		return brochuresDao;
	}

	/**
	 * Gets the promotion rule dao.
	 * 
	 * @return the promotion rule dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public PromotionRuleDAO getPromotionRuleDao() throws SQLException {
		if (promotionRulesDAO == null) {
			final Dao<PromotionRule, Long> dao = getDao(PromotionRule.class);

			promotionRulesDAO = new PromotionRuleDAO(dao, this);
		}

		return promotionRulesDAO;
	}

	/**
	 * Gets the articles dao.
	 * 
	 * @return the articles dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public ArticleDAO getArticlesDAO() throws SQLException {
		if (articleDAO == null) {
			final Dao<Article, Long> dao = getDao(Article.class);

			articleDAO = new ArticleDAO(dao, this);
		}

		return articleDAO;
	}

	/**
	 * Gets the promotion articles dao.
	 * 
	 * @return the promotion articles dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public PromotionArticleDAO getPromotionArticlesDAO() throws SQLException {
		if (promotionArticleDAO == null) {
			final Dao<PromotionArticle, Long> dao = getDao(PromotionArticle.class);

			promotionArticleDAO = new PromotionArticleDAO(dao, this);
		}

		return promotionArticleDAO;
	}

	/**
	 * Gets the guest articles dao.
	 * 
	 * @return the guest articles dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public GuestArticlesDAO getGuestArticlesDAO() throws SQLException {
		if (guestArticlesDAO == null) {
			final Dao<GuestArticle, Long> dao = getDao(GuestArticle.class);

			guestArticlesDAO = new GuestArticlesDAO(dao, this);
		}

		return guestArticlesDAO;
	}

	/**
	 * Gets the order detail dao.
	 * 
	 * @return the order detail dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public OrderDetailDAO getOrderDetailDAO() throws SQLException {
		if (orderDetailDAO == null) {
			final Dao<OrderDetail, Long> dao = getDao(OrderDetail.class);

			orderDetailDAO = new OrderDetailDAO(dao, this);
		}

		return orderDetailDAO;
	}

	/**
	 * Gets the spread dao.
	 * 
	 * @return the spread dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public SpreadDAO getSpreadDAO() throws SQLException {
		if (spreadDAO == null) {
			final Dao<Spread, Long> dao = getDao(Spread.class);

			spreadDAO = new SpreadDAO(dao, this);
		}

		return spreadDAO;
	}

	/**
	 * Gets the wish list dao.
	 * 
	 * @return the wish list dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public WishListDAO getWishListDAO() throws SQLException {
		if (wishListDAO == null) {
			final Dao<WishList, Long> dao = getDao(WishList.class);

			wishListDAO = new WishListDAO(dao, this);
		}

		return wishListDAO;
	}

	/**
	 * Gets the customer dao.
	 * 
	 * @return the customer dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public CustomerDAO getCustomerDAO() throws SQLException {
		if (customerDAO == null) {
			final Dao<Customer, Long> dao = getDao(Customer.class);

			customerDAO = new CustomerDAO(dao, this);
		}

		return customerDAO;
	}

	/**
	 * Gets the customer articles dao.
	 * 
	 * @return the customer articles dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public ArticlesByCustomerDAO getCustomerArticlesDAO() throws SQLException {
		if (articlesByCustomerDAO == null) {
			final Dao<ArticlesByCustomer, Long> dao = getDao(ArticlesByCustomer.class);

			articlesByCustomerDAO = new ArticlesByCustomerDAO(dao, this);
		}

		return articlesByCustomerDAO;
	}

	/**
	 * Gets the history orders dao.
	 * 
	 * @return the history orders dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public HistoryOrderDAO getHistoryOrdersDAO() throws SQLException {
		if (historyOrderDAO == null) {
			final Dao<HistoryOrder, Long> dao = getDao(HistoryOrder.class);

			historyOrderDAO = new HistoryOrderDAO(dao, this);
		}

		return historyOrderDAO;
	}

	/**
	 * Gets the history order articles dao.
	 * 
	 * @return the history order articles dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public HistoryOrderArticleDAO getHistoryOrderArticlesDAO() throws SQLException {
		if (historyOrderArticleDAO == null) {
			final Dao<HistoryOrderArticle, Long> dao = getDao(HistoryOrderArticle.class);

			historyOrderArticleDAO = new HistoryOrderArticleDAO(dao, this);
		}

		return historyOrderArticleDAO;
	}

	/**
	 * Gets the customers history article dao.
	 * 
	 * @return the customers history article dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public CustomerHistoryArticleDAO getCustomersHistoryArticleDAO() throws SQLException {
		if (customerHistoryArticleDAO == null) {
			final Dao<CustomerHistoryArticle, Long> dao = getDao(CustomerHistoryArticle.class);

			customerHistoryArticleDAO = new CustomerHistoryArticleDAO(dao, this);
		}

		return customerHistoryArticleDAO;
	}

	/**
	 * Gets the achievement dao.
	 * 
	 * @return the achievement dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public AchievementDAO getAchievementDAO() throws SQLException {
		if (achievementDAO == null) {
			final Dao<Achievement, Long> dao = getDao(Achievement.class);

			achievementDAO = new AchievementDAO(dao, this);
		}

		return achievementDAO;
	}

	/**
	 * Gets the dashboard entry dao.
	 * 
	 * @return the dashboard entry dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public DashboardEntryDAO getDashboardEntryDAO() throws SQLException {
		if (dashboardEntryDAO == null) {
			final Dao<DashboardEntry, Long> dao = getDao(DashboardEntry.class);

			// Unlike the other wrappers, this one is given only the Dao, not the helper.
			dashboardEntryDAO = new DashboardEntryDAO(dao);
		}

		return dashboardEntryDAO;
	}

	/**
	 * Gets the dashboard banner dao.
	 * 
	 * @return the dashboard banner dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public DashboardBannerDAO getDashboardBannerDAO() throws SQLException {
		if (dashboardBannerDAO == null) {
			final Dao<DashboardBanner, Long> dao = getDao(DashboardBanner.class);

			dashboardBannerDAO = new DashboardBannerDAO(dao, this);
		}

		return dashboardBannerDAO;
	}

	/**
	 * Gets the unit information dao.
	 * 
	 * @return the unit information dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public UnitInformationDAO getUnitInformationDAO() throws SQLException {
		if (unitInformationDAO == null) {
			final Dao<UnitInformation, Long> dao = getDao(UnitInformation.class);

			unitInformationDAO = new UnitInformationDAO(dao, this);
		}

		return unitInformationDAO;
	}

	/**
	 * Gets the unit week resume dao.
	 * 
	 * @return the unit week resume dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public UnitWeekResumeDAO getUnitWeekResumeDAO() throws SQLException {
		if (unitWeekResumeDAO == null) {
			final Dao<UnitWeekResume, Long> dao = getDao(UnitWeekResume.class);

			unitWeekResumeDAO = new UnitWeekResumeDAO(dao, this);
		}

		return unitWeekResumeDAO;
	}

	/**
	 * Gets the unit reference dao.
	 * 
	 * @return the unit reference dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public UnitReferenceDAO getUnitReferenceDAO() throws SQLException {
		if (unitReferenceDAO == null) {
			final Dao<UnitReference, Long> dao = getDao(UnitReference.class);

			unitReferenceDAO = new UnitReferenceDAO(dao, this);
		}

		return unitReferenceDAO;
	}

	/**
	 * Gets the promote up dao.
	 * 
	 * @return the promote up dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public PromoteUpDataDAO getPromoteUpDAO() throws SQLException {
		if (promoteUpDataDAO == null) {
			final Dao<PromoteUpData, Long> dao = getDao(PromoteUpData.class);

			promoteUpDataDAO = new PromoteUpDataDAO(dao, this);
		}

		return promoteUpDataDAO;
	}

	/**
	 * Gets the my promotion dao.
	 * 
	 * @return the my promotion dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public MyPromotionDAO getMyPromotionDAO() throws SQLException {
		if (myPromotionDAO == null) {
			final Dao<MyPromotion, Long> dao = getDao(MyPromotion.class);

			myPromotionDAO = new MyPromotionDAO(dao, this);
		}

		return myPromotionDAO;
	}

	/**
	 * Gets the recruit dao.
	 * 
	 * @return the recruit dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public RecruitDAO getRecruitDAO() throws SQLException {
		if (recruitDAO == null) {
			final Dao<Recruit, Long> dao = getDao(Recruit.class);

			recruitDAO = new RecruitDAO(dao, this);
		}

		return recruitDAO;
	}

	/**
	 * Gets the item stock detail dao.
	 * 
	 * @return the item stock detail dao
	 * @throws SQLException
	 *             the sQL exception
	 */
	public ItemStockDetailDAO getItemStockDetailDAO() throws SQLException {
		if (itemStockDetailDAO == null) {
			final Dao<ItemStockDetail, Long> dao = getDao(ItemStockDetail.class);

			itemStockDetailDAO = new ItemStockDetailDAO(dao, this);
		}

		return itemStockDetailDAO;
	}

	/**
	 * Gets the notification dao, built on the first call and reused afterward.
	 */
	public NotificationDAO getNotificationDAO() throws SQLException {
		if (notificationDAO == null) {
			final Dao<Notification, Long> dao = getDao(Notification.class);
			notificationDAO = new NotificationDAO(dao, this);
		}
		return notificationDAO;
	}
	/**
	 * (non-Javadoc)
	 * 
	 * @see com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#close()
	 */
	@Override
	public void close() {
		// Clearing the cached wrappers makes the getters build new ones after a close instead of
		// returning wrappers from before it.
		dashboardEntryDAO = null;
		myPromotionDAO = null;
		dashboardBannerDAO = null;
		promoteUpDataDAO = null;
		unitReferenceDAO = null;
		brochuresDao = null;
		articleDAO = null;
		orderDetailDAO = null;
		achievementDAO = null;
		wishListDAO = null;
		spreadDAO = null;
		historyOrderDAO = null;
		historyOrderArticleDAO = null;
		customerHistoryArticleDAO = null;
		articlesByCustomerDAO = null;
		customerDAO = null;
		unitInformationDAO = null;
		unitWeekResumeDAO = null;
		recruitDAO = null;
		itemStockDetailDAO = null;
		notificationDAO = null;
		promotionRulesDAO = null;
		promotionArticleDAO = null;
		guestArticlesDAO = null;
		super.close();

	}

}
