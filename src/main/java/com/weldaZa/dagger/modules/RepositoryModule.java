/*
 * Binds each repository interface to its implementation class for dependency injection. Every
 * @Provides method receives the implementation from the graph and returns it unchanged as the
 * interface type. @Singleton makes the component keep the first object returned for each interface
 * and hand that same object to every later request for it.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.ActivityLogRepositoryImpl;
import com.weldaZa.repository.FeedbackRepository;
import com.weldaZa.repository.FeedbackRepositoryImpl;
import com.weldaZa.repository.GoodiesRepository;
import com.weldaZa.repository.GoodiesRepositoryImpl;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.MachineRepositoryImpl;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PaymentMethodsRepositoryImpl;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.PurchaseRepositoryImpl;
import com.weldaZa.repository.SkinRepository;
import com.weldaZa.repository.SkinRepositoryImpl;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.repository.UserRepositoryImpl;
import com.weldaZa.repository.WidgetRepository;
import com.weldaZa.repository.WidgetRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The implementation parameters must themselves be obtainable from the graph, or the component
 * cannot be built.
 */
@Module
public class RepositoryModule {

    /**
     * The scope applies to the ActivityLogRepository binding. Whether a direct request for
     * ActivityLogRepositoryImpl returns the same object depends on that class's own binding.
     */
    @Provides
    @Singleton
    public ActivityLogRepository provideActivityLogRepository(ActivityLogRepositoryImpl activityLogRepository) {
        return  activityLogRepository;
    }

    @Provides
    @Singleton
    public FeedbackRepository provideFeedbackRepository(FeedbackRepositoryImpl feedbackRepository) {
        return  feedbackRepository;
    }

    @Provides
    @Singleton
    public GoodiesRepository provideGoodiesRepository(GoodiesRepositoryImpl goodiesRepository) {
        return goodiesRepository;
    }

    @Provides
    @Singleton
    public MachineRepository provideMachineRepository(MachineRepositoryImpl machineRepository) {
        return machineRepository;
    }

    @Provides
    @Singleton
    public PaymentMethodsRepository providePaymentMethodsRepository(PaymentMethodsRepositoryImpl paymentMethodsRepository) {
        return paymentMethodsRepository;
    }

    @Provides
    @Singleton
    public PurchaseRepository providePurchaseRepository(PurchaseRepositoryImpl purchaseRepository) {
        return  purchaseRepository;
    }

    @Provides
    @Singleton
    public SkinRepository provideSkinRepository(SkinRepositoryImpl skinRepository) {
        return  skinRepository;
    }

    /**
     * All nine methods in this module follow this pattern of returning the argument as its
     * interface.
     */
    @Provides
    @Singleton
    public UserRepository provideUserRepository(UserRepositoryImpl userRepository) {
        return  userRepository;
    }

    @Provides
    @Singleton
    public WidgetRepository provideWidgetRepository(WidgetRepositoryImpl widgetRepository) {
        return  widgetRepository;
    }

}
