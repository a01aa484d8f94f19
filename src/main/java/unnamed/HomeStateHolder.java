package unnamed;

import com.telsatec.facemosaic.page.home.HomeStateData;

public final class HomeStateHolder {
  public final aie blurAmbiguity;
  public final z6a isVipUser;
  public final aie mildFreeCount;
  public final aie severeFreeCount;

  public HomeStateHolder(HomeStateData state) {
    blurAmbiguity = androidx.compose.runtime.c.b(state != null ? state.getBlurAmbiguity() : 0);
    isVipUser = androidx.compose.runtime.c.f(state != null ? state.isVipUser() : false);
    mildFreeCount = androidx.compose.runtime.c.b(state != null ? state.getMildFreeCount() : 0);
    severeFreeCount = androidx.compose.runtime.c.b(state != null ? state.getSevereFreeCount() : 0);
  }
}
