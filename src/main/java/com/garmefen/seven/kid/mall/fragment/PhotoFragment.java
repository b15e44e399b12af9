/*
 * Shows one PhotoInfo's photo list in a ChildViewPager with a "current/total" counter. newInstance
 * stores the PhotoInfo as a Serializable under "value", and onCreate reads it back. onCreateView
 * inflates the layout, binds the two views with ButterKnife and then calls init. onDestroyView
 * releases the bindings.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ChildPhotoPagerAdapter;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;
import com.garmefen.seven.kid.mall.view.widget.ChildViewPager;

public class PhotoFragment extends Fragment {

  /**
   * Passing the PhotoInfo through arguments lets it survive fragment recreation, which a
   * constructor parameter would not.
   */
  public static PhotoFragment newInstance(PhotoListInfo.PhotoInfo photoInfo) {
    Bundle bundle = new Bundle();
    PhotoFragment fragment = new PhotoFragment();
    bundle.putSerializable("value", photoInfo);
    fragment.setArguments(bundle);
    return fragment;
  }

  private PhotoListInfo.PhotoInfo mPhotoInfo;
  private Unbinder mUnbinder;
  @BindView(R.id.viewPager)
  ChildViewPager viewPager;
  @BindView(R.id.tv_page)
  TextView tvPage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Stays null when there are no arguments, and init dereferences it, so create the fragment
      // through newInstance.
      mPhotoInfo = (PhotoListInfo.PhotoInfo) getArguments().getSerializable("value");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photo, null);
    // Binding must happen before init, which uses viewPager and tvPage.
    mUnbinder = ButterKnife.bind(this, view);
    init();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding a second time throws, so the Unbinder is cleared after its single use.
    if (mUnbinder != null) {
      mUnbinder.unbind();
      mUnbinder = null;
    }
  }


  private void init() {
    ChildPhotoPagerAdapter pagerAdapter = new ChildPhotoPagerAdapter(getActivity(),
        mPhotoInfo.getPhotos());
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Page indexes start at 0, so i = 0 with 5 photos shows "1/5".
        tvPage.setText((i + 1) + "/" + mPhotoInfo.getPhotos().size());
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    if (mPhotoInfo.getPhotos() != null && !mPhotoInfo.getPhotos().isEmpty()) {
      // The limit is set to the photo count, so with 5 photos every page stays in memory and is
      // not rebuilt while swiping.
      viewPager.setOffscreenPageLimit(mPhotoInfo.getPhotos().size());
      tvPage.setText("1/" + mPhotoInfo.getPhotos().size());
    } else {
      // Shows "0/0" when the list is null or empty.
      tvPage.setText("0/0");
    }
  }
}
