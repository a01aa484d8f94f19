/*
 * Builds Compose UI directly on ComposerImpl: an item showing a layout preview chosen by the
 * bean's name, with a title strip, a selection overlay and an optional VIP badge; a clickable item
 * pairing an image with a PuzzleIcon; a box holding ChoiceContent and two copies of the
 * nothing_behind hint; a list driven by an ItemsBinder; and a body that may add a colored box
 * before calling MatrixMath.b. Each composable opens a restart group and packs a change state for
 * each argument into an int. shouldExecute then decides between running the body and calling
 * skipToGroupEnd, and a restart lambda carrying the arguments is registered at the end. Nodes are
 * emitted by hand with startReusableNode, the ComposeUiNode setters and endNode, so every start
 * must pair with an end in the same order. The only shared static state is a chain of ColorRole
 * aliases; two CompositionLocal helpers and a View visibility describer sit alongside.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import com.zalnero.removal.R;

import androidx.compose.runtime.CompositionLocal;

import java.util.Collection;
import java.util.List;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * All members shown are static.
 */
public abstract class PuzzleComposeKt {
	/**
	 * These are static finals that are initialized in declaration order, and ColorRole values are
	 * not compile-time constants. Each alias therefore reads the field above it during class
	 * initialization, and moving an alias above the field it names would leave it null.
	 */
	public static final ColorRole primaryColor = ColorRole.Primary;
	public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
	/**
	 * textColor, labelTextColor, inputTextColor, headlineColor, supportingTextColor,
	 * disabledTextColor, disabledLabelColor and disabledIconColor all resolve along this chain to
	 * ColorRole.OnSurface.
	 */
	public static final ColorRole textColor = PuzzleComposeKt.onSurfaceColor;
	public static final ColorRole labelTextColor = PuzzleComposeKt.textColor;
	public static final ColorRole inputTextColor = PuzzleComposeKt.labelTextColor;
	public static final ColorRole headlineColor = PuzzleComposeKt.inputTextColor;
	public static final ColorRole supportingTextColor = PuzzleComposeKt.headlineColor;
	public static final ColorRole errorColor = ColorRole.Error;
	public static final ColorRole disabledTextColor = PuzzleComposeKt.supportingTextColor;
	/**
	 * errorLabelColor, errorSupportingTextColor, errorIconColor and errorTrailingIconColor all
	 * resolve through this chain to ColorRole.Error.
	 */
	public static final ColorRole errorLabelColor = PuzzleComposeKt.errorColor;
	public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
	public static final ColorRole errorSupportingTextColor = PuzzleComposeKt.errorLabelColor;
	public static final ColorRole errorIconColor = PuzzleComposeKt.errorSupportingTextColor;
	public static final ColorRole errorTrailingIconColor = PuzzleComposeKt.errorIconColor;
	public static final ColorRole disabledLabelColor = PuzzleComposeKt.disabledTextColor;
	/**
	 * focusLabelColor and focusIndicatorColor both resolve to ColorRole.Primary.
	 */
	public static final ColorRole focusLabelColor = PuzzleComposeKt.primaryColor;
	/**
	 * placeholderColor starts a chain through leadingIconColor, trailingIconColor, hoverIconColor,
	 * iconColor, captionColor, hintColor, secondaryTextColor, mutedTextColor and subtitleColor.
	 * All of them resolve to ColorRole.OnSurfaceVariant, so retargeting placeholderColor retargets
	 * every later link.
	 */
	public static final ColorRole placeholderColor = PuzzleComposeKt.onSurfaceVariantColor;
	public static final ColorRole focusIndicatorColor = PuzzleComposeKt.focusLabelColor;
	public static final ColorRole leadingIconColor = PuzzleComposeKt.placeholderColor;
	public static final ColorRole trailingIconColor = PuzzleComposeKt.leadingIconColor;
	public static final ColorRole disabledIconColor = PuzzleComposeKt.disabledLabelColor;
	public static final ColorRole hoverIconColor = PuzzleComposeKt.trailingIconColor;
	public static final ColorRole iconColor = PuzzleComposeKt.hoverIconColor;
	public static final ColorRole captionColor = PuzzleComposeKt.iconColor;
	public static final ColorRole hintColor = PuzzleComposeKt.captionColor;
	public static final ColorRole secondaryTextColor = PuzzleComposeKt.hintColor;
	public static final ColorRole outlineColor = ColorRole.Outline;
	public static final ColorRole mutedTextColor = PuzzleComposeKt.secondaryTextColor;
	public static final ColorRole subtitleColor = PuzzleComposeKt.mutedTextColor;
	
	/**
	 * @param isSelected 是否选中
	 */
	public static final void PuzzleIcon(
		int cornerRadius,
		long color,
		boolean isSelected,
		Composer f,
		int i) {
		
		// The cast throws ClassCastException for any Composer that is not a ComposerImpl. Every
		// composable here makes the same cast.
		ComposerImpl al = (ComposerImpl) f;
		int i6;
		
		// The group opened here is closed by endRestartGroup on both the run path and the skip
		// path. A return between them would leave the group unbalanced.
		al.startRestartGroup(-683933771);
		// Each argument gets a 3-bit slot starting at bit 1: 4 means changed and 2 unchanged for
		// the first argument, 32/16 for the second, and 256/128 for the third. When all three
		// match their last values, the computed part is 2 | 16 | 128 = 146.
		i6 = i | (al.changed(cornerRadius) ? 4 : 2) | (al.changed(color) ? 32 : 16) | (al.changed(isSelected) ? 256 : 128);
		
		// 0x93 keeps bit 0 and the low bit of each slot. For example, a changed cornerRadius gives
		// 4 | 16 | 128 = 148, which masks to 144, not 146, so parameters count as changed. A set
		// bit 0 also makes the test fail. When the test holds, the body still runs if the composer
		// is not skipping.
		if (al.shouldExecute((i6 & 0x93) != 146, i6 & 1)) {
			// A selected icon uses color as the fill and null as the seventh argument. An
			// unselected one uses PackedColor.White and the value of ColorAlphaHelper.a(color,
			// 1.0f). The flags 12582912 | 6 put the static state 3 into the first slot (3 << 1)
			// and the eighth slot (3 << 22), which holds the content lambda.
			ElevatedSurfaces.drawSurface(SizeModifiers.k(Modifier.Companion, 18f),
				DpValue.a,
				isSelected ? color : PackedColor.White,
				0, 0f, 0f,
				isSelected ? null : ColorAlphaHelper.a(color, 1.0f),
				
				ComposableLambda2.p(-936109318, new PuzzleIconContent(color, cornerRadius, isSelected), al),
				al,
				12582912 | 6,
				56
			);
			
		} else {
			// Skipping keeps the surface emitted last time, and the restart lambda below is still
			// registered.
			al.skipToGroupEnd();
		}
		
		// endRestartGroup returns null when nothing read inside this group can invalidate it, and
		// then no restart lambda is needed.
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		// The lambda captures the arguments and flags, so a later recomposition can re-enter
		// PuzzleIcon with the same inputs.
		g.updateScope(new PuzzleIconContent(cornerRadius, i, color, isSelected));
	}
	
	
	/**
	 * 选中图标
	 *
	 * @param size     图标大小
	 * @param composer 组合器
	 * @param flags    标志
	 */
	public static final void SelectedIcon(
		float size,
		Composer composer,
		int flags) {
		
		ComposerImpl al = (ComposerImpl) composer;
		int i3;
		
		al.startRestartGroup(1165502201);
		// Or-ing with 48 sets bit 4 on every call, so only bits 0 and 1 can change the test below.
		// LayoutItem passes 6: 6 | 48 = 54, and 54 & 0x13 = 18, which equals 18. parametersChanged
		// is then false, and the body depends on whether the composer is skipping.
		i3 = flags | 48;
		
		if (al.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
			Modifier m = Modifier.Companion;
			// The placeholder is emitted before the painter. Inside LayoutItem's box, which draws
			// later children on top, the ic_puzzle_selected image therefore sits above it.
			TextEditComposables.Placeholder(al, BackgroundModifier2.c(SizeModifiers.c(m, 1.0f),
				
				ColorKt.Color(2282690346L),
				ColorPair.a));
			Painter hgb1 = IconResources.d(R.drawable.ic_puzzle_selected, al, 0);
			Alignment f = Alignment.Companion.getCenter();
			int i9 = Painter.$stable;
			// The modifier chain here uses the literal 30 rather than the size parameter.
			IconImage.c(hgb1, null, SizeModifiers.k(BoxAlignmentModifier.a.a(m, f), (float) 30), null, null, 0.0f, null, al, i9 | 48, 120);
			// size is overwritten before the restart lambda is built. A restart after a run
			// receives 30, while a restart after a skip receives the value passed in.
			size = 30f;
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope gVar = al.endRestartGroup();
		if (gVar == null) {
			return;
		}
		gVar.updateScope(new SelectedIconContent(size, flags));
	}
	
	//编组布局项：编组布局项的类型（bean）、选中状态（isSelected）、编组的点击事件处理函数（onClick）。
	public static final void LayoutItem(
		Modifier modifier,
		PuzzleLayoutBean bean,
		boolean isSelected,
		Function0 onClick,
		Composer composer,
		int flags
	) {
		// Calling getClass() on a null reference throws NullPointerException. These three calls
		// therefore reject a null modifier, bean or onClick before any group is opened.
		modifier.getClass();
		bean.getClass();
		onClick.getClass();
		
		ComposerImpl al = (ComposerImpl) composer;
		int i;
		
		al.startRestartGroup(-1699697811);
		// A caller that already knows an argument's state passes non-zero bits in that argument's
		// slot of flags, and the slot is kept as is. Only an all-zero slot triggers a comparison
		// here.
		if ((flags & 6) == 0) {
			i = (al.changed(modifier) ? 4 : 2) | flags;
		} else {
			i = flags;
		}
		if ((flags & 0x30) == 0) {
			// When bit 0x40 is set, the bean is compared by identity through changedInstance;
			// otherwise it is compared by equals through changed.
			i |= ((flags & 0x40) == 0 ? al.changed(bean) : al.changedInstance(bean)) ? 32 : 16;
		}
		if ((flags & 0x180) == 0) {
			i |= (al.changed(isSelected)) ? 256 : 128;
		}
		if ((flags & 0xc00) == 0) {
			i |= (al.changedInstance(onClick)) ? 2048 : 1024;
		}
		// 0x493 tests bit 0 and the low bit of the four slots, and 1170 is 2 | 16 | 128 | 1024,
		// meaning all four are unchanged. A new onClick instance sets 2048 instead of 1024, the
		// masked value becomes 146, and the body runs.
		if (al.shouldExecute((i & 0x493) != 1170, i & 1)) {
			// The caller's modifier is first wrapped with onClick by applySemanticsModifier and
			// then by ShadowModifiers.g. The combined modifier becomes the outer node's modifier.
			Modifier m = ShadowModifiers.g(
				PurchaseComponentsKt.applySemanticsModifier(modifier, false, null, null, null, onClick, 15), 8f, 2f, ColorKt.Color(251658240), PackedColor.White, DpValue.b(8f), 64);
			
			// ws is the outer node's measure policy, remembered from LayoutDirection.betweenSpec
			// and start alignment.
			SearchResult ws = ColorSchemeProvider.remember(LayoutDirection.betweenSpec, Alignment.Companion.getStart(), al, 0);
			int hashCode = Long.hashCode(al.getCompositeKeyHashCode());
			CompositionLocalMap mob1 = al.getCurrentCompositionLocalMap();
			Modifier pw2 = ComposedModifierKt.materializeModifier(al, m);
			CompositionLocals.R.getClass();
			// The node is created while the composer is inserting and reused otherwise. Its
			// measure policy, resolved locals and composite key hash are set before
			// ComposeSlot.reconcile, and its modifier after it. The inner node below repeats the
			// same setter order.
			al.startReusableNode();
			if (al.getInserting()) {
				al.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				al.useNode();
			}
			Function2 i3 = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeSlot.set(al, i3, ws);
			Function2 h = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeSlot.set(al, h, mob1);
			Integer integer = hashCode;
			Function2 l = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeSlot.set(al, l, integer);
			ComposeSlot.reconcile(al);
			Function2 f1 = ComposeUiNode.Companion.getSetModifier();
			ComposeSlot.set(al, f1, pw2);
			
			Modifier a = Modifier.Companion;
			// The inner node's modifier is built from SizeModifiers.d, Intrinsics.f and
			// ClipModifiers.d with DpValue.c(8f, 8f, 0f, 0f). The title strip further down uses
			// DpValue.c(0f, 0f, 8f, 8f), with the values in the other two positions.
			Modifier pw3 = ClipModifiers.d(Intrinsics.f(SizeModifiers.d(a, 1.0f), 1.0f), DpValue.c(8f, 8f, 0f, 0f));
			// Children of this box default to top-start alignment, and false leaves minimum
			// constraints unpropagated. The preview, the selection overlay and the VIP badge are
			// its children, and later ones are drawn above earlier ones.
			MeasurePolicy zk = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int hashCode1 = Long.hashCode(al.getCompositeKeyHashCode());
			CompositionLocalMap mob2 = al.getCurrentCompositionLocalMap();
			Modifier pw4 = ComposedModifierKt.materializeModifier(al, pw3);
			al.startReusableNode();
			if (al.getInserting()) {
				al.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				al.useNode();
			}
			ComposeSlot.set(al, i3, zk);
			ComposeSlot.set(al, h, mob2);
			// The inner node's composite key hash goes through StringUtil.applyPair with the
			// setter l fetched for the outer node.
			StringUtil.applyPair(hashCode1, al, l, al);
			ComposeSlot.set(al, f1, pw4);
			
			// 按布局名称选择预览图，未知名称使用 2a
			String name = bean.getName();
			// The switch matches on String.hashCode and then confirms with equals: "2a" hashes to
			// 50 * 31 + 97 = 1647, and "3a" to 1678. A name with no match, or a colliding hash
			// that fails equals, keeps the 2a drawable. A null name throws NullPointerException
			// here.
			int hashCode2 = name.hashCode();
			int i4 = R.drawable.ic_puzzle_layout_2a;
			switch (hashCode2) {
				// The 2a case only confirms the name, because i4 already holds that drawable.
				case 1647:
					if (!name.equals("2a")) {
						break;
					}
					break;
				case 1648:
					if (!name.equals("2b")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2b;
					break;
				case 1649:
					if (!name.equals("2c")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2c;
					break;
				case 1650:
					if (!name.equals("2d")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2d;
					break;
				case 1651:
					if (!name.equals("2e")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2e;
					break;
				case 1652:
					if (!name.equals("2f")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2f;
					break;
				case 1653:
					if (!name.equals("2g")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2g;
					break;
				case 1654:
					if (!name.equals("2h")) {
						break;
					}
					i4 = R.drawable.ic_puzzle_layout_2h;
					break;
				// Each default drops into the next block of labels: 1647 to 1654, 1678 to 1687,
				// 1709 to 1716, 1740 to 1747, 1771 to 1775, 1802 to 1806, 1833 to 1837 and 1864 to
				// 1868. A hash outside all of them leaves i4 unchanged.
				default:
					switch (hashCode2) {
						case 1678:
							if (!name.equals("3a")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3a;
							break;
						case 1679:
							if (!name.equals("3b")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3b;
							break;
						case 1680:
							if (!name.equals("3c")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3c;
							break;
						case 1681:
							if (!name.equals("3d")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3d;
							break;
						case 1682:
							if (!name.equals("3e")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3e;
							break;
						case 1683:
							if (!name.equals("3f")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3f;
							break;
						case 1684:
							if (!name.equals("3g")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3g;
							break;
						case 1685:
							if (!name.equals("3h")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3h;
							break;
						case 1686:
							if (!name.equals("3i")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3i;
							break;
						case 1687:
							if (!name.equals("3j")) {
								break;
							}
							i4 = R.drawable.ic_puzzle_layout_3j;
							break;
						default:
							switch (hashCode2) {
								case 1709:
									if (!name.equals("4a")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4a;
									break;
								case 1710:
									if (!name.equals("4b")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4b;
									break;
								case 1711:
									if (!name.equals("4c")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4c;
									break;
								case 1712:
									if (!name.equals("4d")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4d;
									break;
								case 1713:
									if (!name.equals("4e")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4e;
									break;
								case 1714:
									if (!name.equals("4f")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4f;
									break;
								case 1715:
									if (!name.equals("4g")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4g;
									break;
								case 1716:
									if (!name.equals("4h")) {
										break;
									}
									i4 = R.drawable.ic_puzzle_layout_4h;
									break;
								default:
									switch (hashCode2) {
										case 1740:
											if (!name.equals("5a")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5a;
											break;
										case 1741:
											if (!name.equals("5b")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5b;
											break;
										case 1742:
											if (!name.equals("5c")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5c;
											break;
										case 1743:
											if (!name.equals("5d")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5d;
											break;
										case 1744:
											if (!name.equals("5e")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5e;
											break;
										case 1745:
											if (!name.equals("5f")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5f;
											break;
										case 1746:
											if (!name.equals("5g")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5g;
											break;
										case 1747:
											if (!name.equals("5h")) {
												break;
											}
											i4 = R.drawable.ic_puzzle_layout_5h;
											break;
										default:
											switch (hashCode2) {
												case 1771:
													if (!name.equals("6a")) {
														break;
													}
													i4 = R.drawable.ic_puzzle_layout_6a;
													break;
												case 1772:
													if (!name.equals("6b")) {
														break;
													}
													i4 = R.drawable.ic_puzzle_layout_6b;
													break;
												case 1773:
													if (!name.equals("6c")) {
														break;
													}
													i4 = R.drawable.ic_puzzle_layout_6c;
													break;
												case 1774:
													if (!name.equals("6d")) {
														break;
													}
													i4 = R.drawable.ic_puzzle_layout_6d;
													break;
												case 1775:
													if (!name.equals("6e")) {
														break;
													}
													i4 = R.drawable.ic_puzzle_layout_6e;
													break;
												default:
													switch (hashCode2) {
														case 1802:
															if (!name.equals("7a")) {
																break;
															}
															i4 = R.drawable.ic_puzzle_layout_7a;
															break;
														case 1803:
															if (!name.equals("7b")) {
																break;
															}
															i4 = R.drawable.ic_puzzle_layout_7b;
															break;
														case 1804:
															if (!name.equals("7c")) {
																break;
															}
															i4 = R.drawable.ic_puzzle_layout_7c;
															break;
														case 1805:
															if (!name.equals("7d")) {
																break;
															}
															i4 = R.drawable.ic_puzzle_layout_7d;
															break;
														case 1806:
															if (!name.equals("7e")) {
																break;
															}
															i4 = R.drawable.ic_puzzle_layout_7e;
															break;
														default:
															switch (hashCode2) {
																case 1833:
																	if (!name.equals("8a")) {
																		break;
																	}
																	i4 = R.drawable.ic_puzzle_layout_8a;
																	break;
																case 1834:
																	if (!name.equals("8b")) {
																		break;
																	}
																	i4 = R.drawable.ic_puzzle_layout_8b;
																	break;
																case 1835:
																	if (!name.equals("8c")) {
																		break;
																	}
																	i4 = R.drawable.ic_puzzle_layout_8c;
																	break;
																case 1836:
																	if (!name.equals("8d")) {
																		break;
																	}
																	i4 = R.drawable.ic_puzzle_layout_8d;
																	break;
																case 1837:
																	if (!name.equals("8e")) {
																		break;
																	}
																	i4 = R.drawable.ic_puzzle_layout_8e;
																	break;
																default:
																	switch (hashCode2) {
																		case 1864:
																			if (!name.equals("9a")) {
																				break;
																			}
																			i4 = R.drawable.ic_puzzle_layout_9a;
																			break;
																		case 1865:
																			if (!name.equals("9b")) {
																				break;
																			}
																			i4 = R.drawable.ic_puzzle_layout_9b;
																			break;
																		case 1866:
																			if (!name.equals("9c")) {
																				break;
																			}
																			i4 = R.drawable.ic_puzzle_layout_9c;
																			break;
																		case 1867:
																			if (!name.equals("9d")) {
																				break;
																			}
																			i4 = R.drawable.ic_puzzle_layout_9d;
																			break;
																		case 1868:
																			if (!name.equals("9e")) {
																				break;
																			}
																			i4 = R.drawable.ic_puzzle_layout_9e;
																			break;
																	}
															}
													}
											}
									}
							}
					}
			}
			// The chosen drawable is drawn first inside the inner box. 432 is 48 | 384, which
			// marks the second and third arguments as static.
			VComposeViewUtilsPlaceholder.drawLabeledContent(i4, null, SizeModifiers.c(
				a, 1.0f), null, null, 0f, null, al, 432, 0, 2040);
			
			// Each branch opens its own replace group under a distinct key, and the unselected
			// branch keeps an empty one. Toggling isSelected therefore swaps this group instead of
			// shifting the slots that follow.
			if (isSelected) {
				al.startReplaceGroup(-920713720);
				// Passing 6 marks SelectedIcon's first argument as static, so the 0 passed here
				// never counts as a change.
				SelectedIcon(0, al, 6);
				al.endReplaceGroup();
			} else {
				al.startReplaceGroup(-920666631);
				al.endReplaceGroup();
			}
			// The VIP badge is composed only when bean.getVip() is true, and it is aligned to the
			// box's top end. The false branch again keeps an empty group under its own key.
			if (bean.getVip()) {
				al.startReplaceGroup(-920624874);
				Painter hgb1 = IconResources.d(R.drawable.ic_image_picker_vip_icon, al, 0);
				Modifier pw5 = PaddingModifiers.padding(a, 0.0f, 3.0f, 3.0f, 0.0f, 9);
				Alignment d = Alignment.Companion.getTopEnd();
				int i9 = Painter.$stable;
				IconImage.c(hgb1, "top",
					SizeModifiers.k(
						BoxAlignmentModifier.a.a(pw5, d), 14.0f),
					null,
					null,
					0.0f,
					null,
					al, i9 | 48, 120);
				al.endReplaceGroup();
			} else {
				al.startReplaceGroup(-920252967);
				al.endReplaceGroup();
			}
			// This endNode closes the inner box, so the title text below is a sibling of that box
			// inside the outer node.
			al.endNode();
			
			// 按布局名称选择标题文字，未知名称使用 2a
			String name1 = bean.getName();
			// This switch repeats the drawable switch with string resources. A name added to only
			// one table shows its own image with the 2a title, or the 2a image with its own title.
			int hashCode3 = name1.hashCode();
			int i6 = R.string.layout_2a;
			
			switch (hashCode3) {
				case 1647:
					if (!name1.equals("2a")) {
						break;
					}
					break;
				case 1648:
					if (!name1.equals("2b")) {
						break;
					}
					i6 = R.string.layout_2b;
					break;
				case 1649:
					if (!name1.equals("2c")) {
						break;
					}
					i6 = R.string.layout_2c;
					break;
				case 1650:
					if (!name1.equals("2d")) {
						break;
					}
					i6 = R.string.layout_2d;
					break;
				case 1651:
					if (!name1.equals("2e")) {
						break;
					}
					i6 = R.string.layout_2e;
					break;
				case 1652:
					if (!name1.equals("2f")) {
						break;
					}
					i6 = R.string.layout_2f;
					break;
				case 1653:
					if (!name1.equals("2g")) {
						break;
					}
					i6 = R.string.layout_2g;
					break;
				case 1654:
					if (!name1.equals("2h")) {
						break;
					}
					i6 = R.string.layout_2h;
					break;
				default:
					switch (hashCode3) {
						case 1678:
							if (!name1.equals("3a")) {
								break;
							}
							i6 = R.string.layout_3a;
							break;
						case 1679:
							if (!name1.equals("3b")) {
								break;
							}
							i6 = R.string.layout_3b;
							break;
						case 1680:
							if (!name1.equals("3c")) {
								break;
							}
							i6 = R.string.layout_3c;
							break;
						case 1681:
							if (!name1.equals("3d")) {
								break;
							}
							i6 = R.string.layout_3d;
							break;
						case 1682:
							if (!name1.equals("3e")) {
								break;
							}
							i6 = R.string.layout_3e;
							break;
						case 1683:
							if (!name1.equals("3f")) {
								break;
							}
							i6 = R.string.layout_3f;
							break;
						case 1684:
							if (!name1.equals("3g")) {
								break;
							}
							i6 = R.string.layout_3g;
							break;
						case 1685:
							if (!name1.equals("3h")) {
								break;
							}
							i6 = R.string.layout_3h;
							break;
						case 1686:
							if (!name1.equals("3i")) {
								break;
							}
							i6 = R.string.layout_3i;
							break;
						case 1687:
							if (!name1.equals("3j")) {
								break;
							}
							i6 = R.string.layout_3j;
							break;
						default:
							switch (hashCode3) {
								case 1709:
									if (!name1.equals("4a")) {
										break;
									}
									i6 = R.string.layout_4a;
									break;
								case 1710:
									if (!name1.equals("4b")) {
										break;
									}
									i6 = R.string.layout_4b;
									break;
								case 1711:
									if (!name1.equals("4c")) {
										break;
									}
									i6 = R.string.layout_4c;
									break;
								case 1712:
									if (!name1.equals("4d")) {
										break;
									}
									i6 = R.string.layout_4d;
									break;
								case 1713:
									if (!name1.equals("4e")) {
										break;
									}
									i6 = R.string.layout_4e;
									break;
								case 1714:
									if (!name1.equals("4f")) {
										break;
									}
									i6 = R.string.layout_4f;
									break;
								case 1715:
									if (!name1.equals("4g")) {
										break;
									}
									i6 = R.string.layout_4g;
									break;
								case 1716:
									if (!name1.equals("4h")) {
										break;
									}
									i6 = R.string.layout_4h;
									break;
								default:
									switch (hashCode3) {
										case 1740:
											if (!name1.equals("5a")) {
												break;
											}
											i6 = R.string.layout_5a;
											break;
										case 1741:
											if (!name1.equals("5b")) {
												break;
											}
											i6 = R.string.layout_5b;
											break;
										case 1742:
											if (!name1.equals("5c")) {
												break;
											}
											i6 = R.string.layout_5c;
											break;
										case 1743:
											if (!name1.equals("5d")) {
												break;
											}
											i6 = R.string.layout_5d;
											break;
										case 1744:
											if (!name1.equals("5e")) {
												break;
											}
											i6 = R.string.layout_5e;
											break;
										case 1745:
											if (!name1.equals("5f")) {
												break;
											}
											i6 = R.string.layout_5f;
											break;
										case 1746:
											if (!name1.equals("5g")) {
												break;
											}
											i6 = R.string.layout_5g;
											break;
										case 1747:
											if (!name1.equals("5h")) {
												break;
											}
											i6 = R.string.layout_5h;
											break;
										default:
											switch (hashCode3) {
												case 1771:
													if (!name1.equals("6a")) {
														break;
													}
													i6 = R.string.layout_6a;
													break;
												case 1772:
													if (!name1.equals("6b")) {
														break;
													}
													i6 = R.string.layout_6b;
													break;
												case 1773:
													if (!name1.equals("6c")) {
														break;
													}
													i6 = R.string.layout_6c;
													break;
												case 1774:
													if (!name1.equals("6d")) {
														break;
													}
													i6 = R.string.layout_6d;
													break;
												case 1775:
													if (!name1.equals("6e")) {
														break;
													}
													i6 = R.string.layout_6e;
													break;
												default:
													switch (hashCode3) {
														case 1802:
															if (!name1.equals("7a")) {
																break;
															}
															i6 = R.string.layout_7a;
															break;
														case 1803:
															if (!name1.equals("7b")) {
																break;
															}
															i6 = R.string.layout_7b;
															break;
														case 1804:
															if (!name1.equals("7c")) {
																break;
															}
															i6 = R.string.layout_7c;
															break;
														case 1805:
															if (!name1.equals("7d")) {
																break;
															}
															i6 = R.string.layout_7d;
															break;
														case 1806:
															if (!name1.equals("7e")) {
																break;
															}
															i6 = R.string.layout_7e;
															break;
														default:
															switch (hashCode3) {
																case 1833:
																	if (!name1.equals("8a")) {
																		break;
																	}
																	i6 = R.string.layout_8a;
																	break;
																case 1834:
																	if (!name1.equals("8b")) {
																		break;
																	}
																	i6 = R.string.layout_8b;
																	break;
																case 1835:
																	if (!name1.equals("8c")) {
																		break;
																	}
																	i6 = R.string.layout_8c;
																	break;
																case 1836:
																	if (!name1.equals("8d")) {
																		break;
																	}
																	i6 = R.string.layout_8d;
																	break;
																case 1837:
																	if (!name1.equals("8e")) {
																		break;
																	}
																	i6 = R.string.layout_8e;
																	break;
																default:
																	switch (hashCode3) {
																		case 1864:
																			if (!name1.equals("9a")) {
																				break;
																			}
																			i6 = R.string.layout_9a;
																			break;
																		case 1865:
																			if (!name1.equals("9b")) {
																				break;
																			}
																			i6 = R.string.layout_9b;
																			break;
																		case 1866:
																			if (!name1.equals("9c")) {
																				break;
																			}
																			i6 = R.string.layout_9c;
																			break;
																		case 1867:
																			if (!name1.equals("9d")) {
																				break;
																			}
																			i6 = R.string.layout_9d;
																			break;
																		case 1868:
																			if (!name1.equals("9e")) {
																				break;
																			}
																			i6 = R.string.layout_9e;
																			break;
																	}
															}
													}
											}
									}
							}
					}
			}
			String s1 = StringResources_androidKt.stringResource(i6, al, 0);
			// The text color and the strip's background color both switch on isSelected.
			long l2 = isSelected ? ColorKt.Color(4294967295L) : ColorKt.Color(3423541034L);
			long textSize = ComposeUtils8.packInt(10);
			Modifier pw5 = SizeModifiers.d(a, 1.0f);
			ShapeHolder zbd1 = DpValue.c(0f, 0f, 8f, 8f);
			long color = isSelected ? ColorKt.Color(4282217471L) : ColorKt.Color(4294967295L);
			// 24576 is 3 << 13, the static state for the fifth argument, textSize. The strip
			// modifier applies the background with zbd1 first and the padding after it.
			TextComposables.text(s1, PaddingModifiers.padding(BackgroundModifier2.c(pw5, color, zbd1), 0f, 2f, 0f, 2f, 5), l2, null, textSize, null,
				
				0L, new TextStyleHolder2(3), 0L,
				
				0, false, 0, 0, null, null, al, 24576, 0, 261096);
			// This closes the outer node opened before the inner box; dropping either endNode call
			// would unbalance the node tree.
			al.endNode();
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		// LayoutItemContent receives the original flags rather than the computed mask i, together
		// with the tag (byte) 10.
		g.updateScope(new LayoutItemContent(modifier, bean, isSelected, onClick, flags, (byte) 10));
	}
	
	public static final void PuzzleContainer(
		int flags,
		boolean options,
		PuzzleViewModel viewModel,
		LazyStateHolder listState,
		Function2 onItemClick,
		int selectedPosition,
		Composer composer,
		int changed) {
		
		ComposerImpl al = (ComposerImpl) composer;
		
		al.startRestartGroup(1213519521);
		int i6;
		// Slots follow argument order: flags at 6, options at 0x30, viewModel at 0x180, listState
		// at 0xc00, onItemClick at 0x6000 and selectedPosition at 0x30000. Bits 0x200 and 0x1000
		// switch viewModel and listState to identity comparison.
		if ((changed & 6) == 0) {
			i6 = (al.changed(flags) ? 4 : 2) | changed;
		} else {
			i6 = changed;
		}
		if ((changed & 0x30) == 0) {
			i6 |= al.changed(options) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			i6 |= ((changed & 0x200) == 0 ? al.changed(viewModel) : al.changedInstance(viewModel)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			i6 |= ((changed & 0x1000) == 0 ? al.changed(listState) : al.changedInstance(listState)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			i6 |= al.changedInstance(onItemClick) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			i6 |= al.changed(selectedPosition) ? 131072 : 65536;
		}
		
		// 74898 is the all-unchanged pattern for the six slots. A new selectedPosition sets 131072
		// instead of 65536, the masked value drops to 9362, and the body runs.
		if (al.shouldExecute((0x12493 & i6) != 74898, i6 & 1)) {
			// i6 & 126 forwards the first two slots unchanged, because flags and options are also
			// the first two arguments of ColumnContent.a. 384 marks its third argument, the
			// lambda, as static. The lambda captures listState, viewModel, selectedPosition and
			// onItemClick.
			ColumnContent.a(flags, options, ComposableLambda2.p(1173193539, new ComposableSectionLambda(listState, viewModel, selectedPosition, onItemClick), al), al, i6 & 126 | 384);
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		// The restart lambda receives the caller's changed bits rather than i6, so a restart
		// recomputes every slot that the caller left open.
		g.updateScope(new ComposeBlock2(flags, options, viewModel, listState, onItemClick, selectedPosition, changed));
	}
	
	
	public static final void EmptyHint(Modifier modifier, Composer f, int flags, int flag) {
		
		ComposerImpl al = (ComposerImpl) f;
		al.startRestartGroup(-1031794290);
		
		int i;
		final int bit02 = 1;
		// Bit 0 of flag means no modifier was supplied. Its slot is forced to 6, and the modifier
		// is replaced by Modifier.Companion before use.
		if ((bit02 & flag) != 0) {
			i = flags | 6;
		} else {
			i = (al.changed(modifier) ? 4 : 2) | flags;
		}
		int i2 = flag & bit02;
		// The test fails only when the modifier slot reads unchanged and bit 0 is clear. With bit
		// 0 of flag set and flags 0, the slot is 6, 6 & 3 = 2, and the call counts as unchanged.
		if (al.shouldExecute((i & 3) != 2, i & 1)) {
			if (i2 != 0) {
				modifier = Modifier.Companion;
			}
			
			// i << 3 & 112 moves the modifier's slot from bits 1–3 to bits 4–6, the second
			// argument of TextComposables.text, so a changed modifier (4) becomes 32. 24960 is 384
			// | 24576, static states for the color and textSize arguments.
			TextComposables.text(StringResources_androidKt.stringResource(R.string.nothing_behind, al, 0), modifier, ColorKt.Color(2148472618L), null,
				ComposeUtils8.packInt(10), null,
				0L, new TextStyleHolder2(3), 0L,
				0, false, 0, 0, null, null, al, i << 3 & 112 | 24960, 0, 261096);
		} else {
			al.skipToGroupEnd();
		}
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		// EmptyHintContent gets flags and flag unchanged, so a restart again substitutes
		// Modifier.Companion whenever bit 0 of flag is set.
		g.updateScope(new EmptyHintContent(modifier, flags, flag, (byte) 1));
	}
	
	public static final void ListPopup(PopupAnchor anchor, List list, Function1 function1, Composer f, int flag) {
		
		ComposerImpl al = (ComposerImpl) f;
		al.startRestartGroup(2123258308);
		
		// anchor, list and function1 fill the first three slots. The computed bits are or-ed into
		// flag directly, unlike LayoutItem, which leaves slots the caller already filled.
		int i4 = flag | (al.changed(anchor) ? 4 : 2) | (al.changed(list) ? 32 : 16) | (al.changedInstance(function1) ? 256 : 128);
		
		if (al.shouldExecute((i4 & 0x93) != 146, i4 & 1)) {
			Modifier m = SizeModifiers.c(Modifier.Companion, 1.0f);
			GridBase zv = new GridBase(80.0f);
			ComposeContentFactory acb1 = new ComposeContentFactory(20.0f, 12.0f, 20.0f, 12.0f);
			SpacedAlignedArrangement zc = new SpacedAlignedArrangement(16.0f, true, new Errors((byte) 12));
			SpacedAlignedArrangement zc1 = new SpacedAlignedArrangement(8.0f, true, new Errors((byte) 12));
			
			// The ItemsBinder is rebuilt when list's slot reads 32, when function1's slot reads
			// 256, or when nothing has been remembered yet. A change of anchor alone reuses the
			// old binder.
			int i6 = ((i4 & 112) != 32 ? 0 : 1) | ((i4 & 896) == 256 ? 1 : 0);
			// rememberedValue and updateRememberedValue read and write the next slot in sequence,
			// so these calls must keep the same position on every run.
			Object o = al.rememberedValue();
			if (i6 != 0 || o == Composer.Companion.getEmpty()) {
				o = new ItemsBinder(list, function1, (byte) 1);
				al.updateRememberedValue(o);
			}
			// i4 << 6 & 896 moves anchor's slot from bits 1–3 to bits 7–9, matching anchor's place
			// as the third argument of ViewNameResolver.b. 0x1b0c30 supplies static states for
			// several constant arguments, and the remembered binder goes in as the Function1.
			ViewNameResolver.b(zv, m, anchor, acb1, zc1, zc, null, false, null, (Function1) o, al, 0x1b0c30 | (i4 << 6 & 896), 0, 912);
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		g.updateScope(new SwitchLambda5(anchor, list, function1, flag, (byte) 23));
	}
	
	public static final void LayerRow(
		Modifier pw,
		DetectionOutline fa,
		int i,
		Function1 function1,
		Composer f,
		int flag) {
		
		ComposerImpl al = (ComposerImpl) f;
		
		al.startRestartGroup(1246109109);
		int i2;
		if ((flag & 6) == 0) {
			i2 = (al.changed(pw) ? 4 : 2) | flag;
		} else {
			i2 = flag;
		}
		if ((flag & 0x30) == 0) {
			i2 |= ((flag & 0x40) == 0 ? al.changed(fa) : al.changedInstance(fa)) ? 32 : 16;
		}
		if ((flag & 0x180) == 0) {
			i2 |= al.changed(i) ? 256 : 128;
		}
		if ((flag & 0xc00) == 0) {
			i2 |= al.changedInstance(function1) ? 2048 : 1024;
		}
		if (al.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
			int i3 = 0;
			// The click action is rebuilt when function1's slot reads 2048 or fa's slot reads 32.
			// It is also rebuilt when bit 64 marks fa for identity comparison and changedInstance
			// reports a new instance. i2 is reused to hold this yes-or-no result.
			i2 = ((i2 & 7168) == 2048 ? 1 : 0) | ((i2 & 112) == 32 || ((i2 & 64) != 0 && al.changedInstance(fa)) ? 1 : i3);
			Object o = al.rememberedValue();
			if (i2 != 0 || o == Composer.Companion.getEmpty()) {
				o = new StyleProvider2(function1, fa, (byte) 20);
				al.updateRememberedValue(o);
			}
			Function0 clickAction = (Function0) o;
			boolean bit04 = false;
			// The remembered click action is attached to the caller's modifier pw, and the result
			// becomes the modifier of the node emitted below.
			Modifier pw1 = PurchaseComponentsKt.applySemanticsModifier(pw,
				bit04, null, null, null, clickAction, 15);
			Alignment.Horizontal o1 = Alignment.Companion.getCenterHorizontally();
			// The measure policy is remembered from a 6f SpacedAlignedArrangement and horizontal
			// centering. The 54 passed with them is 6 | 48, marking both arguments as static.
			SearchResult ws = ColorSchemeProvider.remember(new SpacedAlignedArrangement(6f, true, new Errors((byte) 12)),
				
				o1, al, 54);
			
			int hashCode = Long.hashCode(al.getCompositeKeyHashCode());
			CompositionLocalMap mob1 = al.getCurrentCompositionLocalMap();
			Modifier pw2 = ComposedModifierKt.materializeModifier(al, pw1);
			CompositionLocals.R.getClass();
			al.startReusableNode();
			if (al.getInserting()) {
				al.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				al.useNode();
			}
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetMeasurePolicy(), ws);
			
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mob1);
			Integer integer = hashCode;
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			ComposeSlot.reconcile(al);
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetModifier(), pw2);
			Modifier m = Modifier.Companion;
			
			// The image resource comes from fa.i and its background color from fa.e. The same fa.e
			// is later passed to PuzzleIcon as its color.
			VComposeViewUtilsPlaceholder.drawLabeledContent(fa.i, null,
				
				BackgroundModifier2.c(ClipModifiers.d(Intrinsics.f(SizeModifiers.d(m, 1.0f), 1.0f), DpValue.b(10f)),
					fa.e, ColorPair.a), null, null, 0.0f, null, al, 48, 0, 2040);
			// PuzzleIcon receives i + 1 as its first argument, so i = 0 passes 1, and fa.c() as
			// isSelected. Flags of 0 leave every slot for PuzzleIcon to compute.
			PuzzleIcon(i + 1, fa.e, fa.c(), al, 0);
			al.endNode();
			
		} else {
			al.skipToGroupEnd();
		}
		
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g != null) {
			// SearchActionHandler captures the arguments and the caller's flag for a restart.
			g.updateScope(new SearchActionHandler(pw, fa, i, function1, flag));
		}
	}
	
	/**
	 * 图层面板
	 *
	 * @param params         图层参数
	 * @param layers         图层列表
	 * @param function1      图层回调
	 * @param composer       组合器可组合
	 * @param flags          标志
	 */
	public static final void LayerPanel(
		ActionProvider params,
		List layers,
		Function1 function1,
		Composer composer,
		int flags
	) {
		ComposerImpl al = (ComposerImpl) composer;
		int i2;
		
		al.startRestartGroup(480503746);
		// params, layers and function1 fill the first three slots. Later, the bits of layers and
		// function1 key remembered values, and the bits of params are forwarded to
		// ChoiceContent.a.
		i2 = flags | (al.changed(params) ? 4 : 2) | (al.changed(layers) ? 32 : 16) | (al.changedInstance(function1) ? 256 : 128);
		
		if (al.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
			// consume reads the composition local ImeConstants.h at this point, so a change in the
			// provided value invalidates this group.
			Density2 p = (Density2) al.consume(ImeConstants.h);
			float maxWidthDp = 100f;
			al.startReplaceGroup(-2092359818);
			// The density p and a DimensionValue of 100 are the inputs handed to DrawUtils.j
			// together with ColorScheme.k.
			Object[] inputs = new Object[]{p, new DimensionValue(maxWidthDp)};
			boolean densityChanged = al.changed(p);
			Object densityProvider = al.rememberedValue();
			Object a = Composer.Companion.getEmpty();
			// DensityProvider is recreated only when changed(p) reports a new value, so the
			// Function0 given to DrawUtils.j stays the same object across runs with an equal p.
			if (densityChanged || densityProvider == a) {
				densityProvider = new DensityProvider(p, (byte) 3);
				al.updateRememberedValue(densityProvider);
			}
			// The result is cast to ColorScheme, and any other type throws ClassCastException.
			ColorScheme pendingColor = (ColorScheme) DrawUtils.j(inputs,
				
				ColorScheme.k, (Function0) densityProvider, al, 0);
			al.endReplaceGroup();
			// cameraIntent isolates the slot for layers, where 32 means changed. The object from
			// SnapshotStateFactory.b captures params, layers, pendingColor and p, but only a
			// reported change of layers, or an empty slot, rebuilds it.
			int cameraIntent = i2 & 112;
			boolean bit016 = cameraIntent == 32;
			Object dataIntent = al.rememberedValue();
			if (bit016 || (dataIntent == a)) {
				dataIntent = SnapshotStateFactory.b(new CapturedInvoker(params, layers, pendingColor, p, (byte) 23));
				al.updateRememberedValue(dataIntent);
			}
			AnimatedFloat qpe1 = (AnimatedFloat) dataIntent;
			// The box stacks ChoiceContent, the hint text and EmptyHint in that order, with later
			// children drawn on top, all aligned top-start unless their modifiers say otherwise.
			MeasurePolicy zk = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int hashCode = Long.hashCode(al.getCompositeKeyHashCode());
			CompositionLocalMap mob1 = al.getCurrentCompositionLocalMap();
			Modifier pw = ComposedModifierKt.materializeModifier(al, Modifier.Companion);
			CompositionLocals.R.getClass();
			al.startReusableNode();
			if (al.getInserting()) {
				al.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				al.useNode();
			}
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetMeasurePolicy(), zk);
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mob1);
			Integer integer = hashCode;
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			ComposeSlot.reconcile(al);
			ComposeSlot.set(al, ComposeUiNode.Companion.getSetModifier(), pw);
			ComposeContentFactory acb1 = new ComposeContentFactory(14f, 10f, 14f, 10f);
			float h = 8f;
			boolean z0 = true;
			SpacedAlignedArrangement zc = new SpacedAlignedArrangement(h, z0, new Errors((byte) 12));
			Modifier m = SizeModifiers.d(Modifier.Companion, 1.0f);
			
			// The item binder is rebuilt when the slot for layers reads 32 or the slot for
			// function1 reads 256. A change in params alone keeps the old binder.
			int cameraIntent2 = (cameraIntent == 32 ? 1 : 0) | ((i2 & 896) == 256 ? 1 : 0);
			Object dataIntent2 = al.rememberedValue();
			if (cameraIntent2 != 0 || dataIntent2 == a) {
				dataIntent2 = new ItemsBinder(layers, function1, (byte) 2);
				al.updateRememberedValue(dataIntent2);
			}
			Function1 function12 = (Function1) dataIntent2;
			// i2 << 3 & 112 moves the slot for params into the second-argument slot, which is
			// where params sits in ChoiceContent.a. The 100 passed as maxWidthDp matches the value
			// placed in inputs above.
			ChoiceContent.a(m, params, maxWidthDp, pendingColor, acb1, zc, null, null, false, null,
				
				null, function12,
				al,
				0x186186 | (i2 << 3 & 112),
				0, 4000);
			String s = StringResources_androidKt.stringResource(R.string.nothing_behind, al, 0);
			Modifier pw2 = PaddingModifiers.padding(SizeModifiers.r(Modifier.Companion, 0.0f, 100f, 1), 16f, 0f, 0f, 24f, 6);
			Alignment e = Alignment.Companion.getCenterStart();
			
			Modifier pw3 = BoxAlignmentModifier.a.a(pw2, e);
			// Both offset lambdas are keyed on changed(qpe1), so they are rebuilt only when a
			// different AnimatedFloat object is remembered.
			boolean f = al.changed(qpe1);
			Object dataIntent3 = al.rememberedValue();
			if (f || dataIntent3 == a) {
				dataIntent3 = new StateOffsetLambda(qpe1, (byte) 8);
				al.updateRememberedValue(dataIntent3);
			}
			// This draws R.string.nothing_behind with the same color, size and style that
			// EmptyHint uses. The two differ only in the StateOffsetLambda tag, 8 here against 6
			// below.
			TextComposables.text(s, LayoutUtils.c(pw3, (Function1) dataIntent3), ColorKt.Color(2148472618L), null,
				ComposeUtils8.packInt(10), null,
				0L, new TextStyleHolder2(3), 0L,
				0, false, 0, 0, null, null, al, 24960, 0, 261096);
			Modifier pw6 = PaddingModifiers.padding(SizeModifiers.r(Modifier.Companion, 0.0f, 100f, 1), 16f, 0f, 0f, 24f, 6);
			Alignment e2 = Alignment.Companion.getCenterStart();
			
			Modifier pw7 = BoxAlignmentModifier.a.a(pw6, e2);
			boolean f2 = al.changed(qpe1);
			Object dataIntent4 = al.rememberedValue();
			if (f2 || dataIntent4 == a) {
				dataIntent4 = new StateOffsetLambda(qpe1, (byte) 6);
				al.updateRememberedValue(dataIntent4);
			}
			// A flag of 0 tells EmptyHint that a modifier was supplied, so pw7 with its offset
			// lambda is used instead of Modifier.Companion.
			EmptyHint(LayoutUtils.c(pw7, (Function1) dataIntent4), al, 0, 0);
			// This closes the box node opened above, after all three children are emitted.
			al.endNode();
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		g.updateScope(new SwitchLambda5(params, layers, function1, flags, (byte) 22));
	}
	
	public static final void AnimatedPanel(
		int i, boolean z,
		LazyStateHolder yc,
		int i1,
		Function0 function0,
		Function1 function1,
		Function0 function02,
		Function1 function12,
		Function0 function03,
		Composer composer,
		int flags) {
		ComposerImpl al = (ComposerImpl) composer;
		
		al.startRestartGroup(1883533455);
		// SearchColors.a takes the first slot even though it is not a parameter. changed(a) still
		// sets its bits, and it becomes the first argument of MatrixMath.b.
		SearchColors a = SearchColors.a;
		int i6;
		if ((flags & 6) == 0) {
			i6 = (al.changed(a) ? 4 : 2) | flags;
		} else {
			i6 = flags;
		}
		if ((flags & 0x30) == 0) {
			i6 |= al.changed(i) ? 32 : 16;
		}
		if ((flags & 0x180) == 0) {
			i6 |= al.changed(z) ? 256 : 128;
		}
		if ((flags & 0xc00) == 0) {
			i6 |= ((flags & 0x1000) == 0 ? al.changed(yc) : al.changedInstance(yc)) ? 2048 : 1024;
		}
		if ((flags & 0x6000) == 0) {
			i6 |= al.changed(i1) ? 16384 : 8192;
		}
		if ((0x30000 & flags) == 0) {
			i6 |= al.changedInstance(function0) ? 131072 : 65536;
		}
		if ((flags & 0x180000) == 0) {
			i6 |= al.changedInstance(function1) ? 1048576 : 524288;
		}
		if ((0xc00000 & flags) == 0) {
			i6 |= al.changedInstance(function02) ? 8388608 : 4194304;
		}
		if ((0x6000000 & flags) == 0) {
			i6 |= al.changedInstance(function12) ? 67108864 : 33554432;
		}
		// The slot for function03 sits at bits 28–30, so i15 is the complete mask for all ten
		// slots.
		int i15 = (0x30000000 & flags) == 0 ? i6 | (al.changedInstance(function03) ? 536870912 : 268435456) : i6;
		
		// 0x12492493 tests bit 0 and the low bit of each slot, and 306783378 equals 0x12492492,
		// the pattern where every slot is unchanged.
		if (al.shouldExecute((i15 & 0x12492493) != 306783378, i15 & 1)) {
			// The defaults group holds no default expressions. When bit 0 of flags is set and
			// defaults are still valid, skipToGroupEnd passes over it.
			al.startDefaults();
			if ((flags & 1) != 0 && !al.getDefaultsInvalid()) {
				al.skipToGroupEnd();
			}
			al.endDefaults();
			
			boolean b2;
			// function02 is invoked on every run of the body, and its result must be a List or the
			// cast throws.
			List list = (List) function02.invoke();
			// b2 requires a non-empty list and an i1 of 2 or 5. For example, i1 = 3 leaves b2
			// false whatever the list holds.
			if (!((Collection) list).isEmpty() && (i1 == 2 || i1 == 5)) {
				b2 = true;
			} else {
				b2 = false;
			}
			
			// The colored box appears only when b2 holds, i is 0, and either i1 is 5 or i1 is 2
			// with z true. For example, i1 = 2 with z false gives no box, while i1 = 5 with i = 0
			// gives one.
			boolean exceptionMessage1 = b2 && (((i1 == 2) && z) || i1 == 5) && (i == 0);
			if (exceptionMessage1) {
				al.startReplaceGroup(-1401702409);
				// 384 marks the third argument, the color, as static.
				ColoredBoxes.drawColoredBox(null, 0.0f, ColorKt.Color(436207616), al, 384, 3);
				al.endReplaceGroup();
			} else {
				al.startReplaceGroup(-1401644749);
				al.endReplaceGroup();
			}
			// (i15 & 14) forwards the slot for SearchColors.a, which is also the first argument
			// here. 1572864 is 3 << 19, the static state for the seventh argument, the content
			// lambda, which captures the list read above.
			MatrixMath.b(a, b2, null, null, null, null,
				
				ComposableLambda2.p(-525248665, new DetectionPanelContent(function0, function1, function03, yc, list, i, function12), al), al, (i15 & 14) | 1572864, 30);
		} else {
			al.skipToGroupEnd();
		}
		
		ScopeUpdateScope g = al.endRestartGroup();
		if (g == null) {
			return;
		}
		g.updateScope(new PanelContentLambda(i, z, yc, i1, function0, function1, function02, function12, function03, flags));
	}
	
	/**
	 * Looks up b1 in result, falls back to b1.b() when the map has no entry, and returns what the
	 * ValueProducer's a method gives for the same map.
	 */
	public static final Object getCurrentValue(CompositionLocalMap result, CompositionLocal b1) {
		// getClass() throws NullPointerException for a null b1 before the map is touched.
		b1.getClass();
		Object obj = result.get(b1);
		if (obj == null) {
			obj = b1.b();
		}
		// An entry that is not a ValueProducer throws ClassCastException here.
		return ((ValueProducer) obj).a(result);
	}
	
	/**
	 * The new map starts from CompositionLocalMap.d, not from mob1 or mob2, and only the entries
	 * put in the loop are added to it.
	 */
	public static final CompositionLocalMap resolveLocals(
		ProvidedValue[] vccs,
		CompositionLocalMap mob1,
		CompositionLocalMap mob2) {
		
		CompositionLocalMap d = CompositionLocalMap.d;
		CompositionLocalMapBuilder lob1 = new CompositionLocalMapBuilder(d);
		lob1.g = d;
		
		for (ProvidedValue vcc1 : vccs) {
			CompositionLocal a = vcc1.owner;
			// A provided value is taken when it is active or when mob1 has no entry for its local.
			// An inactive value whose local is already in mob1 is skipped.
			if (vcc1.active || !mob1.containsKey(a)) {
				// The stored producer comes from a.d, given the provided value and mob2's current
				// entry. That entry is null when mob2 has none, and a non-ValueProducer entry
				// throws ClassCastException.
				lob1.put(a, a.d(vcc1, (ValueProducer) mob2.get(a)));
			}
		}
		
		CompositionLocalMap a2 = lob1.a();
		return a2;
	}
	
	/**
	 * 获取视图的可见性状态描述
	 *
	 * @param view 需要检查的视图
	 * @return 返回视图状态描述字符串，如果视图可见则返回null
	 */
	public static String describeVisibility(View view) {
		// Attachment is checked first, so a detached view reports notAttached even when its
		// visibility is GONE. A null view throws NullPointerException here.
		if (!view.isAttachedToWindow()) {
			return "notAttached";
		}
		
		switch (view.getVisibility()) {
			case View.VISIBLE:
				// Only an alpha of exactly 0f counts, so a visible view at alpha 0.01 returns
				// null.
				if (view.getAlpha() == 0f) {
					return "viewAlphaZero";
				}
				return null;
			case View.INVISIBLE:
				return "viewInvisible";
			case View.GONE:
				return "viewGone";
			// Any visibility value other than the three constants maps to viewNotVisible.
			default:
				return "viewNotVisible";
		}
	}
}
