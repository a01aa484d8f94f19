/*
 * Composable content lambda whose behaviour is picked by the constructor. The two-argument form
 * (mode 0) wraps content in a Surface that uses theme as its modifier. The three-argument form
 * (mode 1, its int ignored) renders content through BeautyPanel.renderContainer. invoke receives
 * the Composer and the changed-flags Integer and returns Unit in every mode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

    public final class ContentLambda28 implements Function2 {
        
        public final Modifier theme;
        public final byte mode;
        
        public final VirtualFragmentManager content;
        
        public ContentLambda28(Modifier theme, VirtualFragmentManager content) {
            this.mode = 0;
            this.theme = theme;
            this.content = content;
        }
        
        public ContentLambda28(Modifier theme, VirtualFragmentManager content, int v) {
            this.mode = 1;
            this.theme = theme;
            this.content = content;
        }
        
        @Override
        public final Object invoke(Object v, Object v2) {
            byte mode = this.mode;
            Unit unit = Unit.INSTANCE;
            VirtualFragmentManager content = this.content;
            switch (mode) {
                case 0:
                    
                    Modifier modifier = this.theme;
                    
                    Composer composer = (Composer) v;
                    int changed = (int) (Integer) v2;
                    
                    // In Compose's changed bitmask, low bits equal to 2 mean the inputs are
                    // unchanged, and shouldExecute may then skip the body. When it skips,
                    // skipToGroupEnd keeps the composer's group structure in step.
                    boolean hasChanges = (changed & 3) != 2;
                    int dirtyBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, dirtyBit)) {
                        byte lambdaMode = (byte) 2;
                        
                        // Content is wrapped in a SurfaceContentLambda with mode 2 and passed
                        // through rememberComposableLambda under a fixed key before it reaches the
                        // surface.
                        SurfaceContentLambda contentBody = new SurfaceContentLambda(content, lambdaMode);
                        
                        ComposableLambda3 contentLambda = AppUtils.rememberComposableLambda(1484690935, contentBody,
                                composerImpl);
                        
                        Surfaces.surface(modifier, null, null, null, null, 0, 0L,
                                0L, null, contentLambda, composerImpl, 805306368, 510);
                    } else composerImpl.skipToGroupEnd();
                    break;
                
                
                
                // Any mode other than 0 lands here. The incoming flags are only null-checked, and
                // updateChangedFlags of a constant is passed in their place.
                default:
                    
                    Composer composer3 = (Composer) v;
                    ((Integer) v2).getClass();
                    
                    int key = 71;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(key);
                    BeautyPanel.renderContainer(this.theme,
                            content, composer3, changedFlags);
                    break;
            }
            
            return unit;
        }
    }
