/*
 * Builds the components of an opportunity list page from a role and a page type. createPresenter
 * pairs the given view with a list repository that createRepo chooses from both role and type.
 * createOptionPresenter pairs the view with a repository that carries out a row action.
 * createAdapter picks a header style from the type alone. The factory holds no state, so each call
 * returns new objects.
 */
package com.lanvitor.fengche.opportunitylibrary.view.mvp;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.presenter.OpportunityOptionPresenter;
import com.lanvitor.fengche.opportunitylibrary.presenter.OpportunityPresenter;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessChancesFollowUpRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessChancesGrabLoadRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessChancesRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessHadAllottedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessHadFollowedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessOptionGrabRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.AssessWaitAllottedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerChancesGrabLoadRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerChancesRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerHadAllottedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerHadFollowedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerOptionGrabRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.repo.SellerWaitAllottedRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.OpportunityAdapter;

/**
 * 对外提供 machine 的 Opportunity 组件模型 ：Presenter、Adapter、OptionPresenter
 */
public class OpportunityFactory {

    /**
     * Private, so the class is used only through its static methods.
     */
    private OpportunityFactory() {}

    /**
     * 创建列表页Presenter
     */
    public static OpportunityContract.Presenter createPresenter(@NonNull OpportunityProperty.Role role,
                                                                @NonNull OpportunityProperty.Type type,
                                                                @NonNull OpportunityContract.View view) {
        // When createRepo has no branch for the role and type pair it returns null, and that null
        // is handed to the presenter unchanged.
        OpportunityContract.Repo repo = createRepo(role, type);
        return new OpportunityPresenter(view, repo);
    }


    /**
     * 创建机会列表数据Repo
     */
    private static OpportunityContract.Repo createRepo(@NonNull OpportunityProperty.Role role,
                                                       @NonNull OpportunityProperty.Type type) {
        // Chances and ChancesNotFollowed fall through to the same Seller repository class; each
        // other listed type has its own.
        if (role == OpportunityProperty.Role.Seller) {
            switch (type) {
                case Chances:
                case ChancesNotFollowed:
                    return new SellerChancesRepoImpl();
                case Followed:
                    return new SellerHadFollowedRepoImpl();
                case WaitAllotted:
                    return new SellerWaitAllottedRepoImpl();
                case HadAllotted:
                    return new SellerHadAllottedRepoImpl();
                case ChancesGrab:
                    return new SellerChancesGrabLoadRepoImpl();
            }
        } else if (role == OpportunityProperty.Role.Assess) {
            // Mirrors the Seller mapping case for case, using the Assess repository classes.
            switch (type) {
                case Chances:
                case ChancesNotFollowed:
                    return new AssessChancesRepoImpl();
                case Followed:
                    return new AssessHadFollowedRepoImpl();
                case WaitAllotted:
                    return new AssessWaitAllottedRepoImpl();
                case HadAllotted:
                    return new AssessHadAllottedRepoImpl();
                case ChancesGrab:
                    return new AssessChancesGrabLoadRepoImpl();
            }
        }
        // Reached when the role matches neither branch or the switch has no case for the type.
        return null;
    }

    /**
     * 获取数据处理类，用于根据业务身份执行对应操作Repo
     */
    public static OpportunityOptionContract.Presenter createOptionPresenter(@NonNull OpportunityProperty.Role role,
                                                                            @NonNull OpportunityProperty.Type type,
                                                                            @NonNull OpportunityOptionContract.View view) {
        // Only three pairs are mapped: Seller with ChancesGrab, Assess with Chances (follow-up)
        // and Assess with ChancesGrab. Every other pair returns null, for example Assess with
        // ChancesNotFollowed, which still gets a list repository from createRepo, so callers must
        // check the result before using it.
        if (role == OpportunityProperty.Role.Seller) {
            switch (type) {
                case ChancesGrab:
                    return new OpportunityOptionPresenter(view, new SellerOptionGrabRepoImpl());
            }
        } else if (role == OpportunityProperty.Role.Assess) {
            switch (type) {
                case Chances:
                    return new OpportunityOptionPresenter(view, new AssessChancesFollowUpRepoImpl());
                case ChancesGrab:
                    return new OpportunityOptionPresenter(view, new AssessOptionGrabRepoImpl());
            }
        }
        return null;
    }

    /**
     * 获取列表展示数据的适配器Adapter
     * @param role 业务身份
     */
    public static OpportunityAdapter createAdapter(@NonNull OpportunityProperty.Role role,
                                                   @NonNull OpportunityProperty.Type type,
                                                   @NonNull OpportunityOptionContract.View view) {
        // The role is passed through to the adapter but does not decide the header. HadAllotted
        // maps to HadDistributed, WaitAllotted to ToBeDistributed, and every other type, including
        // Chances, to None.
        if (type == OpportunityProperty.Type.HadAllotted) {
            return new OpportunityAdapter(view, OpportunityAdapter.HeaderType.HadDistributed, type, role);
        } else {
            if (type == OpportunityProperty.Type.WaitAllotted) {
                return new OpportunityAdapter(view, OpportunityAdapter.HeaderType.ToBeDistributed, type, role);
            } else {
                return new OpportunityAdapter(view, OpportunityAdapter.HeaderType.None, type, role);
            }
        }
    }

}
